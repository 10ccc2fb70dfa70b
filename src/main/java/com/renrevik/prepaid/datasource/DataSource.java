/*
 * Builds a c3p0 connection pool from properties read from the IVR_CONFIG configuration. One static
 * pool is shared, and each call to getDataSource writes every setting onto it again and returns
 * that same instance.
 */
package com.renrevik.prepaid.datasource;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.servion.util.AppProperties;

import java.beans.PropertyVetoException;

public class DataSource {
	/**
	 * Created when the class loads; it stays unconfigured until getDataSource first runs.
	 */
	private static ComboPooledDataSource comboPooledDataSource=new ComboPooledDataSource();


	/**
	 * Package-private, so only this package can reach the pool.
	 */
	static ComboPooledDataSource getDataSource() {

		try {
			// A driver class that the pool rejects stops the start, with the rejection as its cause.
			comboPooledDataSource.setDriverClass(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("DRIVER"));
		} catch (PropertyVetoException e) {
			System.out.println("Data source not loaded");
			throw new IllegalStateException("Data source not loaded", e);
		}
		comboPooledDataSource.setJdbcUrl( AppProperties.GetInstance("IVR_CONFIG").getIVRProp("JDBC_URL") );
		comboPooledDataSource.setUser(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("USERNAME"));                                  
		comboPooledDataSource.setPassword(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("PASSWORD"));                                  


		// the settings below are optional -- c3p0 can work with defaults
		comboPooledDataSource.setMinPoolSize( Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("MIN_POOL_SIZE")));
		comboPooledDataSource.setMaxPoolSize( Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("MAX_POOL_SIZE")));
		// connection timeout is given in msec
		comboPooledDataSource.setCheckoutTimeout( Integer.parseInt(AppProperties.GetInstance("IVR_CONFIG").getIVRProp("CONNECTION_TIMEOUT")));

		// c3p0 measures this period in seconds, so idle pooled connections are tested every 3
		// seconds.
		comboPooledDataSource.setIdleConnectionTestPeriod(3);
		comboPooledDataSource.setTestConnectionOnCheckin(false);
		// Each connection is checked with SELECT 1 when handed out, not when returned.
		comboPooledDataSource.setTestConnectionOnCheckout(true);
		comboPooledDataSource.setPreferredTestQuery("SELECT 1");

		System.out.println(" comboPooledDataSource connection obtained : "+comboPooledDataSource);
		return comboPooledDataSource;
	}
	
}
