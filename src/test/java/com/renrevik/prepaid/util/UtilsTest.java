/*
 * Unit tests for Utils that need no database. They cover the report helper and the grouping
 * helpers, which turn model lists into Hashtables keyed by app name and then by fields joined with
 * underscores. The models are built by hand so that two can share one key. This shows that a later
 * object replaces an earlier one in single-value tables, while list tables keep both in input
 * order.
 */
package com.renrevik.prepaid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.renrevik.prepaid.model.HotFlashInfo;
import com.renrevik.prepaid.model.IntelligentLayerInfo;
import com.renrevik.prepaid.model.RechargePlanInfo;
import com.renrevik.prepaid.model.ServiceUpdateInfo;
import com.renrevik.prepaid.model.SpecialTariffInfo;
import com.servion.prepaid.report.GetReportObject;
import com.servion.prepaid.report.IVRREPORTDATA;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The report and the grouping rules where the database can't give two rows of one key: there
 * Hibernate hands back one object for both, since the grouping key is the model's identity.
 */
public class UtilsTest {

	@Test
	public void generateReportAddsOneDBHost() {
		GetReportObject report = new GetReportObject();
		// One call adds one host record, marked with host type DB and the host id passed first.
		Utils.generateReport(report, "H1", "getCRMCount", "10:00", "MDN", "2", "OK", "SUCCESS", "10:01");
		List<IVRREPORTDATA.HOSTDETAILS.HOST> hosts = report.getIvrreportdata().getHOSTDETAILS().getHOST();
		assertEquals(1, hosts.size());
		assertEquals("DB", hosts.get(0).getHOSTTYPE());
		assertEquals("H1", hosts.get(0).getHOSTID());
		// A null report must not throw; there is no assertion, so the test passes as long as this
		// returns.
		Utils.generateReport(null, "H1", "getCRMCount", "10:00", "MDN", "2", "OK", "SUCCESS", "10:01");
	}

	@Test
	public void dummyPrintsTariffsGroupedByCircleAndLanguage() {
		SpecialTariffInfo first = new SpecialTariffInfo();
		first.setAppName("PREPAID");
		first.setCircleId("KA");
		first.setLanguage("EN");
		first.setTariffCode("ST1");
		SpecialTariffInfo second = new SpecialTariffInfo();
		second.setAppName("PREPAID");
		second.setCircleId("KA");
		second.setLanguage("EN");
		second.setTariffCode("ST2");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// dummy prints to System.out, so the output is captured here, and stdout is restored in
		// finally even if dummy throws.
		System.setOut(new PrintStream(printed));
		try {
			Utils.dummy(Arrays.asList(first, second));
		} finally {
			System.setOut(out);
		}
		// The inner key is circle and language joined with no separator, so KA plus EN gives KAEN,
		// and the list keeps first before second.
		assertEquals("{PREPAID={KAEN=[" + first + ", " + second + "]}}", printed.toString().trim());
	}

	@Test
	public void sharedKeyKeepsTheLastOrTheListInOrder() {
		HotFlashInfo firstFlash = new HotFlashInfo();
		firstFlash.setAppName("PREPAID");
		firstFlash.setNodeId("N1");
		HotFlashInfo secondFlash = new HotFlashInfo();
		secondFlash.setAppName("PREPAID");
		secondFlash.setNodeId("N1");
		// Unset fields join as null, so node N1 gives the key N1_null_null, and the second flash
		// replaces the first.
		assertSame(secondFlash, Utils.getHotFlashHashTable(Arrays.asList(firstFlash, secondFlash)).get("PREPAID").get("N1_null_null"));

		IntelligentLayerInfo firstLayer = new IntelligentLayerInfo();
		firstLayer.setAppName("PREPAID");
		firstLayer.setCircleId("KA");
		IntelligentLayerInfo secondLayer = new IntelligentLayerInfo();
		secondLayer.setAppName("PREPAID");
		secondLayer.setCircleId("KA");
		assertSame(secondLayer, Utils.getIntelligentLayerHashTable(Arrays.asList(firstLayer, secondLayer)).get("PREPAID").get("KA"));

		ServiceUpdateInfo firstService = new ServiceUpdateInfo();
		firstService.setAppName("PREPAID");
		firstService.setServiceName("BALANCE");
		ServiceUpdateInfo secondService = new ServiceUpdateInfo();
		secondService.setAppName("PREPAID");
		secondService.setServiceName("BALANCE");
		assertSame(secondService, Utils.getServiceUpdateInfoHashTable(Arrays.asList(firstService, secondService)).get("PREPAID").get("BALANCE"));

		RechargePlanInfo firstPlan = new RechargePlanInfo();
		firstPlan.setAppName("PREPAID");
		RechargePlanInfo secondPlan = new RechargePlanInfo();
		secondPlan.setAppName("PREPAID");
		// All three key fields are null here, giving null_null_null, and both plans stay in the
		// list in order.
		assertEquals(Arrays.asList(firstPlan, secondPlan), Utils.getRechargePlanHashTable(Arrays.asList(firstPlan, secondPlan)).get("PREPAID").get("null_null_null"));
	}
}
