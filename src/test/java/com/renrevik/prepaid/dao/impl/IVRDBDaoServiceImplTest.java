/*
 * Integration tests that call each DAO method through the shared Spring context and check the
 * values the test rows hold. Per-call methods take an IVRDataBean and return the model they were
 * given, filled in. Table methods take a logger and a template whose app name picks the outer key
 * of a nested Hashtable. Some tests write rows, so results depend on the database state before the
 * run.
 */
package com.renrevik.prepaid.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renrevik.prepaid.daoservice.IVRDBDaoService;
import com.renrevik.prepaid.model.CRMCountInfo;
import com.renrevik.prepaid.model.CRMPackInfo;
import com.renrevik.prepaid.model.CircleOffersInfo;
import com.renrevik.prepaid.model.GPRSSRCInfo;
import com.renrevik.prepaid.model.HotFlashInfo;
import com.renrevik.prepaid.model.IVRCspInfo;
import com.renrevik.prepaid.model.IVRRoutingInfo;
import com.renrevik.prepaid.model.IVRVasInfo;
import com.renrevik.prepaid.model.IntelligentLayerInfo;
import com.renrevik.prepaid.model.MDNHotFlashInfo;
import com.renrevik.prepaid.model.MDNOfferInfo;
import com.renrevik.prepaid.model.OnlinePaymentCheck;
import com.renrevik.prepaid.model.PushSMSInfo;
import com.renrevik.prepaid.model.RechargePlanInfo;
import com.renrevik.prepaid.model.SRCInfo;
import com.renrevik.prepaid.model.ServiceUpdateInfo;
import com.renrevik.prepaid.model.SpecialTariffInfo;
import com.renrevik.prepaid.model.StoreAddress;
import com.renrevik.prepaid.model.TariffChangeDetail;
import com.renrevik.prepaid.model.TransferVDNInfo;
import com.renrevik.prepaid.model.UpdateLanguage;
import com.renrevik.prepaid.resource.IVRDBServiceInstance;
import com.servion.util.IVRDataBean;

import java.io.StringWriter;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * Runs each DAO method through IVRDBServiceInstance against the local MariaDB server, on the rows
 * of test-data.sql.
 */
public class IVRDBDaoServiceImplTest {

	/**
	 * The read tests expect to find this MDN in the test rows, while the write tests use their own
	 * MDNs, so these reads are not changed by the writes.
	 */
	private static final String MDN = "9000000000";

	/**
	 * JUnit builds a new test object for each test method, so this runs once per test, but the
	 * context behind it is built only on the first call.
	 */
	private final IVRDBDaoService dao = IVRDBServiceInstance.getInstance();

	private final Logger logger = Logger.getLogger(IVRDBDaoServiceImplTest.class);

	/**
	 * Per-call methods take this bean, and its session id test is what the failing-call test looks
	 * for at the start of the logged error.
	 */
	private final IVRDataBean bean = new IVRDataBean();

	{
		bean.setLogger(logger);
		bean.setSessionID("test");
	}

	@Test
	public void routing() {
		IVRRoutingInfo routing = new IVRRoutingInfo();
		// DNIS 52535 must route to the PREPAID app in circle KA, and the result is read from the
		// returned object.
		routing.setDnis("52535");
		routing = dao.getIVRRoutingInfoDB(bean, routing);
		assertEquals("PREPAID", routing.getAppName());
		assertEquals("KA", routing.getCircleId());
	}

	@Test
	public void onlinePayment() {
		OnlinePaymentCheck check = new OnlinePaymentCheck();
		check.setMdn(MDN);
		assertEquals("Y", dao.checkOnlinePaymentFlagFromDB(bean, check).getFlag());
	}

	@Test
	public void transferVDN() {
		TransferVDNInfo vdn = new TransferVDNInfo();
		vdn.setCircleId("KA");
		assertEquals("11000", dao.getTransferVDNFromDB(bean, vdn).getVdn());
	}

	@Test
	public void storeAddress() {
		StoreAddress address = new StoreAddress();
		address.setPincode("560001");
		assertEquals("MG Road, Bengaluru", dao.getStoreAddressFromDB(bean, address).getAddress());
	}

	@Test
	public void cspInfo() {
		IVRCspInfo csp = new IVRCspInfo();
		csp.setMdn(MDN);
		assertEquals("Sri Mobiles", dao.getIVRCSPInfoFromDB(bean, csp).getCspName());
	}

	@Test
	public void tariffChange() {
		TariffChangeDetail tariff = new TariffChangeDetail();
		tariff.setMdn(MDN);
		// The procedure's OUT parameters come back in the transient fields.
		tariff = dao.getTariffChangeDetailFromDB(bean, tariff);
		assertEquals("STV 99", tariff.getTariffPlan());
		assertEquals("2026-01-15", tariff.getChangeDate());
	}

	@Test
	public void crmCount() {
		CRMCountInfo count = new CRMCountInfo();
		count.setMdn(MDN);
		assertEquals("2", dao.getCRMCountInfoFromDB(bean, count).getCrmCount());
	}

	@Test
	public void crmPack() {
		CRMPackInfo pack = new CRMPackInfo();
		pack.setMdn(MDN);
		assertEquals("Talk 199", dao.getCRMPackInfoFromDB(bean, pack).getPackName());
	}

	@Test
	public void gprsSRC() {
		GPRSSRCInfo gprs = new GPRSSRCInfo();
		gprs.setMdn(MDN);
		assertEquals("Y", dao.checkGPRSSRCFlagFromDB(bean, gprs).getFlag());
	}

	@Test
	public void mdnHotFlash() {
		MDNHotFlashInfo flash = new MDNHotFlashInfo();
		flash.setMdn(MDN);
		assertEquals("New offer today", dao.checkMDNHotFlagFromDB(bean, flash).getP_MDN_MSG_OUT());
	}

	@Test
	public void srcUpdateThenCheck() {
		// This test writes to SRCCount, so the first assertion holds only while MDN 9000000002 has
		// no flag yet, and a rerun needs the test rows reloaded. Two updates must leave a count of
		// 2, so each update adds one.
		SRCInfo src = new SRCInfo();
		src.setMdn("9000000002");
		assertEquals("N", dao.checkSRCFlagFromDB(bean, src).getFlag());
		assertEquals("Y", dao.updateSRCToDB(bean, src).getFlag());
		dao.updateSRCToDB(bean, src);
		assertEquals("Y", dao.checkSRCFlagFromDB(bean, src).getFlag());
		assertEquals("2", dao.getDBData("SELECT SRCCount FROM SRCCount WHERE MDN = '9000000002'"));
	}

	@Test
	public void preferredLanguageInsertThenUpdate() {
		UpdateLanguage language = new UpdateLanguage();
		// Two calls for one MDN: the first reports Y, and reading EN back shows that the second
		// replaced HI as the stored value.
		language.setMdn("9000000003");
		language.setLanguageCode("HI");
		assertEquals("Y", dao.updatePreferredLanguage(bean, language).getFlag());
		language.setLanguageCode("EN");
		dao.updatePreferredLanguage(bean, language);
		assertEquals("EN", dao.getDBData("SELECT LanguageCode FROM PreferredLanguage WHERE MDN = '9000000003'"));
	}

	@Test
	public void serviceUpdationReadAndUpdate() {
		ServiceUpdateInfo template = new ServiceUpdateInfo();
		template.setAppName("PREPAID");
		template.setIPaddress("127.0.0.2");
		template.setServiceName("BALANCE");
		template.setStatus("DOWN");
		assertEquals("Y", dao.updateServiceUpdationInfoToDB(logger, template).getFlag());
		Hashtable<String, ServiceUpdateInfo> services = dao.getServiceUpdationInfoFromDB(logger, template).get("PREPAID");
		assertEquals(1, services.size());
		assertEquals("DOWN", services.get("BALANCE").getStatus());
		template.setIPaddress("127.0.0.1");
		assertEquals(2, dao.getServiceUpdationInfoFromDB(logger, template).get("PREPAID").size());
		template.setServiceName("UNKNOWN");
		assertEquals("N", dao.updateServiceUpdationInfoToDB(logger, template).getFlag());
	}

	@Test
	public void intelligentLayer() {
		IntelligentLayerInfo template = new IntelligentLayerInfo();
		template.setAppName("PREPAID");
		// The inner table is keyed by circle id, with one status per circle.
		Hashtable<String, IntelligentLayerInfo> circles = dao.getIntelligentLayerActiveStatusFromDB(logger, template).get("PREPAID");
		assertEquals("Y", circles.get("KA").getStatus());
		assertEquals("N", circles.get("TN").getStatus());
	}

	@Test
	public void specialTariffKeepsSharedKeyRowsInOrder() {
		SpecialTariffInfo template = new SpecialTariffInfo();
		template.setAppName("PREPAID");
		// Two rows share the key KA_EN_1, and both stay in the list in the order the query
		// returned them.
		List<SpecialTariffInfo> tariffs = dao.getSpecialTarifInfoFromDB(logger, template).get("PREPAID").get("KA_EN_1");
		assertEquals("ST1", tariffs.get(0).getTariffCode());
		assertEquals("Tariff two", tariffs.get(1).getTariffPhrase());
	}

	@Test
	public void rechargePlan() {
		RechargePlanInfo template = new RechargePlanInfo();
		template.setAppName("PREPAID");
		Hashtable<String, List<RechargePlanInfo>> plans = dao.getRechargePlanFromDB(logger, template).get("PREPAID");
		assertEquals("P99", plans.get("KA_EN_1").get(0).getPlanCode());
		assertEquals("56 days", plans.get("KA_EN_2").get(0).getValidityPhrase());
	}

	@Test
	public void circleOffersOfOneType() {
		CircleOffersInfo template = new CircleOffersInfo();
		template.setAppName("PREPAID");
		template.setOfferType("GENERAL");
		// Offer type GENERAL leaves one key, so the read filters on the template's offer type.
		Hashtable<String, List<CircleOffersInfo>> offers = dao.getCircleOffersFromDB(logger, template).get("PREPAID");
		assertEquals(1, offers.size());
		assertEquals("OF1", offers.get("KA_EN_1").get(0).getOfferCode());
		assertEquals("Two GB", offers.get("KA_EN_1").get(1).getOfferDetailPhrase());
	}

	@Test
	public void mdnSpecificOffer() {
		MDNOfferInfo request = new MDNOfferInfo();
		request.setAppName("PREPAID");
		request.setCircleId("KA");
		request.setLanguage("EN");
		request.setOfferType("GENERAL");
		// DIWALI matches a row. HOLI matches none, and the method then hands back the very object
		// it was given.
		request.setCampaignname("DIWALI");
		assertEquals("Double data", dao.getMDNSpecificOffersFromDB(bean, request).getOfferDetailPhrase());
		request.setCampaignname("HOLI");
		assertSame(request, dao.getMDNSpecificOffersFromDB(bean, request));
	}

	@Test
	public void hotFlash() {
		HotFlashInfo template = new HotFlashInfo();
		template.setAppName("PREPAID");
		Hashtable<String, HotFlashInfo> flashes = dao.getHotFlashInfoDB(logger, template).get("PREPAID");
		// Keys start with the node id, so nodes N1 and N2 get separate entries.
		assertEquals("Flash one", flashes.get("N1_KA_EN").getHotFlashPhrase());
		assertEquals("Flash two", flashes.get("N2_KA_EN").getHotFlashPhrase());
	}

	@Test
	public void vasDetails() {
		IVRVasInfo template = new IVRVasInfo();
		template.setAppName("PREPAID");
		List<IVRVasInfo> vas = dao.getVASDetailsFromDB(logger, template).get("PREPAID").get("KA_EN");
		assertEquals("V1", vas.get(0).getVasCode());
		assertEquals("News", vas.get(1).getVasPhrase());
	}

	@Test
	public void pushSMSKeepsLastOfSharedKey() {
		PushSMSInfo template = new PushSMSInfo();
		template.setAppName("PREPAID");
		// Two rows share KA_BAL; the table keeps one entry, with the later row's text.
		Hashtable<String, PushSMSInfo> keywords = dao.getPushSMSInfoFromDB(logger, template).get("PREPAID");
		assertEquals(1, keywords.size());
		assertEquals("Balance sent again", keywords.get("KA_BAL").getSmsText());
	}

	@Test
	public void dbData() {
		// getDBData runs raw SQL and returns one value as a string, here the row count 3.
		assertEquals("3", dao.getDBData("SELECT COUNT(*) FROM CRMRequest"));
	}

	@Test
	public void unknownKey() {
		// These keys have no rows: routing leaves the app name null, flags read N, the CRM count
		// reads 0, and an app with no hot flash rows gives an empty outer table.
		IVRRoutingInfo routing = new IVRRoutingInfo();
		routing.setDnis("00000");
		assertNull(dao.getIVRRoutingInfoDB(bean, routing).getAppName());
		OnlinePaymentCheck check = new OnlinePaymentCheck();
		check.setMdn("9000000099");
		assertEquals("N", dao.checkOnlinePaymentFlagFromDB(bean, check).getFlag());
		CRMCountInfo count = new CRMCountInfo();
		count.setMdn("9000000099");
		assertEquals("0", dao.getCRMCountInfoFromDB(bean, count).getCrmCount());
		HotFlashInfo template = new HotFlashInfo();
		template.setAppName("POSTPAID");
		assertTrue(dao.getHotFlashInfoDB(logger, template).isEmpty());
	}

	@Test
	public void failingCallIsLoggedAndReturnsThePassedObject() {
		StringWriter log = new StringWriter();
		// Log4j keeps one logger per name, so this appender stays attached to the shared logger
		// for any test that runs later in the same JVM.
		logger.addAppender(new WriterAppender(new SimpleLayout(), log));
		CRMPackInfo pack = new CRMPackInfo();
		// A 15-digit MDN here and an over-long app name below are meant to make the calls fail.
		pack.setMdn("900000000000000");
		pack.setPackName("before");
		// On failure the per-call method logs an ERROR line that starts with the session id and
		// returns the passed object untouched.
		assertSame(pack, dao.getCRMPackInfoFromDB(bean, pack));
		assertEquals("before", pack.getPackName());
		assertTrue(log.toString().startsWith("ERROR - test"));
		SpecialTariffInfo template = new SpecialTariffInfo();
		template.setAppName("PREPAID-APPLICATION-NAME-LONGER-THAN-FIFTY-CHARACTERS");
		// A failing table method returns null rather than an empty table.
		assertNull(dao.getSpecialTarifInfoFromDB(logger, template));
	}
}
