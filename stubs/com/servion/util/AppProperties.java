// Stand-in for the IVR platform's AppProperties, which this project does not ship: it reads
// <name>.properties from the classpath, one instance per name.
package com.servion.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

public class AppProperties {

	private static Hashtable<String, AppProperties> instances = new Hashtable<String, AppProperties>();

	private Properties properties = new Properties();

	private AppProperties(String name) {
		InputStream in = AppProperties.class.getClassLoader().getResourceAsStream(name + ".properties");
		try {
			if (in != null) {
				properties.load(in);
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static synchronized AppProperties GetInstance(String name) {
		AppProperties appProperties = instances.get(name);
		if (appProperties == null) {
			appProperties = new AppProperties(name);
			instances.put(name, appProperties);
		}
		return appProperties;
	}

	public String getIVRProp(String key) {
		return properties.getProperty(key);
	}
}
