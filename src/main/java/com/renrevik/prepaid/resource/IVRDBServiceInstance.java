/*
 * Lazily builds one Spring context from PersistenceConfig and serves the DAO bean from it.
 */
package com.renrevik.prepaid.resource;

import com.renrevik.prepaid.daoservice.IVRDBDaoService;
import com.renrevik.prepaid.datasource.PersistenceConfig;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the Spring context once and hands out its IVRDBDaoService.
 */
public class IVRDBServiceInstance {

	private static AnnotationConfigApplicationContext context;

	/**
	 * Synchronized, so concurrent first calls build a single context; every later call reuses it
	 * and asks it for the bean.
	 */
	public static synchronized IVRDBDaoService getInstance() {
		if (context == null) {
			context = new AnnotationConfigApplicationContext(PersistenceConfig.class);
		}
		return context.getBean(IVRDBDaoService.class);
	}
}
