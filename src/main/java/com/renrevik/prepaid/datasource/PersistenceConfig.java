/*
 * Sets up JPA for the DAO: an entity manager factory over DataSource.getDataSource() that scans
 * the model package, a transaction manager over that factory, and the DAO bean itself.
 */
package com.renrevik.prepaid.datasource;

import com.renrevik.prepaid.dao.impl.IVRDBDaoServiceImpl;
import com.renrevik.prepaid.daoservice.IVRDBDaoService;

import javax.persistence.EntityManagerFactory;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Spring configuration that joins the c3p0 pool, the JPA entity manager and the DAO; it sits in
 * this package because DataSource.getDataSource() is package-private.
 */
@Configuration
@EnableTransactionManagement
public class PersistenceConfig {

	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
		LocalContainerEntityManagerFactoryBean entityManagerFactory = new LocalContainerEntityManagerFactoryBean();
		entityManagerFactory.setDataSource(DataSource.getDataSource());
		// Scanning registers each @Entity in the model package together with its
		// @NamedStoredProcedureQuery. This is how the query names passed to the DAO's execute are
		// resolved.
		entityManagerFactory.setPackagesToScan("com.renrevik.prepaid.model");
		entityManagerFactory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		return entityManagerFactory;
	}

	@Bean
	public JpaTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
		return new JpaTransactionManager(entityManagerFactory);
	}

	@Bean
	public IVRDBDaoService ivrDBDaoService() {
		// The DAO is created in a @Bean method so that @EnableTransactionManagement can wrap it in
		// a proxy that applies its class-level @Transactional setting.
		return new IVRDBDaoServiceImpl();
	}
}
