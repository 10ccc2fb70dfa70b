/*
 * Holds a container-injected JPA EntityManager in a package-visible field, so code in this package
 * or subclasses can use it.
 */
package com.renrevik.prepaid.dao.impl;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class GenericEntityManager {


	@PersistenceContext
	EntityManager entityManager;

}
