/*
 * Calls database stored procedures through JPA named queries and copies their results into model
 * objects supplied by the IVR code. All public methods except getDBData go through execute, which
 * binds IN values by name, runs the call, logs the elapsed time and turns any exception into null.
 * Single-record lookups then copy OUT parameters onto the request object and return that same
 * object. Bulk lookups take the mapped rows from getResultList, and most pass them to a Utils
 * builder that returns a two-level Hashtable. The procedure and parameter names used here must
 * match the @NamedStoredProcedureQuery declarations on the model entities.
 */
package com.renrevik.prepaid.dao.impl;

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
import com.renrevik.prepaid.util.Utils;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;
import java.util.List;

import javax.persistence.StoredProcedureQuery;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs the named stored procedures of the models. SUPPORTS keeps one EntityManager open through
 * each call, so OUT values can be read after the rows, without a database transaction.
 */
@Transactional(propagation = Propagation.SUPPORTS)
public class IVRDBDaoServiceImpl extends GenericEntityManager implements IVRDBDaoService {

	/**
	 * Executes the named procedure with the IN values given as name, value pairs. Returns the
	 * executed query, or null when the call failed; the failure is logged.
	 */
	private StoredProcedureQuery execute(Logger logger, String strSessionID, String strProcedure, Object... inParameters) {
		// The start time is read before the try so that the finally block can time both a
		// successful call and a failed one.
		long startTime = System.currentTimeMillis();
		try {
			// strProcedure is the query name declared on a model entity, not the database
			// procedure name. JPA throws IllegalArgumentException for an unknown name, and the
			// catch below turns that into null.
			StoredProcedureQuery query = entityManager.createNamedStoredProcedureQuery(strProcedure);
			// inParameters alternate between name and value, so the loop steps by two. For ("MDN",
			// m, "LanguageCode", l) it binds MDN at i = 0, binds LanguageCode at i = 2 and stops
			// at i = 4. An odd count makes inParameters[i + 1] throw, and a non-String name fails
			// the cast; both end in the catch with a null result.
			for (int i = 0; i < inParameters.length; i += 2) {
				query.setParameter((String) inParameters[i], inParameters[i + 1]);
			}
			// The call runs once here. Callers then read OUT values or rows from this same query
			// object, which is why the query is returned rather than a result.
			query.execute();
			return query;
		} catch (Exception e) {
			Utils.printStackTrace(logger, strSessionID, e);
			return null;
		} finally {
			// This runs on both the return path and the null path, so every attempt is timed and
			// logged under the procedure name.
			Utils.getConnectionTime(logger, strSessionID, strProcedure, startTime, System.currentTimeMillis());
		}
	}

	/**
	 * The logger and session ID are taken from the bean. A null bean throws NullPointerException
	 * here, before the try in the other overload, so that case is not turned into null.
	 */
	private StoredProcedureQuery execute(IVRDataBean ivrDataBean, String strProcedure, Object... inParameters) {
		return execute(ivrDataBean.getLogger(), ivrDataBean.getSessionID(), strProcedure, inParameters);
	}

	/**
	 * The rows of a bulk procedure; execute() has already read and mapped them, so a failure there
	 * gives null.
	 */
	@SuppressWarnings("unchecked")
	private <T> List<T> getResultList(Logger logger, String strSessionID, String strProcedure, Object... inParameters) {
		// A null query means execute has already logged a failure. Passing that on as null lets
		// callers tell a failed call apart from an empty result, which comes back as an empty
		// list.
		StoredProcedureQuery query = execute(logger, strSessionID, strProcedure, inParameters);
		// The unchecked cast assumes T matches the resultClasses of the named query. A mismatch
		// only shows up later, as a ClassCastException at the point where a caller uses an
		// element.
		return query == null ? null : query.getResultList();
	}

	/**
	 * The SQL runs as a native query outside execute, so failures are neither caught nor timed.
	 * getSingleResult throws unless there is exactly one row, and String.valueOf turns a null
	 * column into the text "null".
	 */
	public String getDBData(String query) {
		return String.valueOf(entityManager.createNativeQuery(query).getSingleResult());
	}

	/**
	 * Both OUT values are written only when the call succeeds. On failure appName and circleId
	 * keep whatever the caller had set, and the same object is returned either way.
	 */
	public IVRRoutingInfo getIVRRoutingInfoDB(IVRDataBean ivrDBData, IVRRoutingInfo ivrRoutingInfo) {
		StoredProcedureQuery query = execute(ivrDBData, "PROC_spsvn_GetIVRRouting", "DNIS", ivrRoutingInfo.getDnis());
		if (query != null) {
			ivrRoutingInfo.setAppName((String) query.getOutputParameterValue("ApplicationName"));
			ivrRoutingInfo.setCircleId((String) query.getOutputParameterValue("CircleCode"));
		}
		return ivrRoutingInfo;
	}

	public OnlinePaymentCheck checkOnlinePaymentFlagFromDB(IVRDataBean ivrDataBean, OnlinePaymentCheck onlinePaymentCheck) {
		StoredProcedureQuery query = execute(ivrDataBean, "PROC_spsvn_OnlinePaymentCheck", "MDN", onlinePaymentCheck.getMdn());
		if (query != null) {
			onlinePaymentCheck.setFlag((String) query.getOutputParameterValue("Flag"));
		}
		return onlinePaymentCheck;
	}

	public TransferVDNInfo getTransferVDNFromDB(IVRDataBean ivrDataBean, TransferVDNInfo transferVDN) {
		StoredProcedureQuery query = execute(ivrDataBean, "PROC_spsvn_GetTransferVDN", "CircleCode", transferVDN.getCircleId());
		if (query != null) {
			transferVDN.setVdn((String) query.getOutputParameterValue("VDN"));
		}
		return transferVDN;
	}

	public StoreAddress getStoreAddressFromDB(IVRDataBean ivrDataBean, StoreAddress storeAddress) {
		StoredProcedureQuery query = execute(ivrDataBean, "PROC_spsvn_GetStoreAddress", "Pincode", storeAddress.getPincode());
		if (query != null) {
			storeAddress.setAddress((String) query.getOutputParameterValue("Address"));
		}
		return storeAddress;
	}

	/**
	 * Two IN values are sent here. If the call fails, flag is left untouched, so a value from an
	 * earlier call on the same object can remain.
	 */
	public UpdateLanguage updatePreferredLanguage(IVRDataBean ivrDataBean, UpdateLanguage updateLanguage) {
		StoredProcedureQuery query = execute(ivrDataBean, "PROC_IVR_PREF_LANG_Insert_Update", "MDN", updateLanguage.getMdn(), "LanguageCode", updateLanguage.getLanguageCode());
		if (query != null) {
			updateLanguage.setFlag((String) query.getOutputParameterValue("Flag"));
		}
		return updateLanguage;
	}

	/**
	 * The update and the check differ only in the named query they pass to getSRCFlag.
	 */
	public SRCInfo updateSRCToDB(IVRDataBean ivrDataBean, SRCInfo updateSRCInfo) {
		return getSRCFlag(ivrDataBean, "PROC_IVR_SRC_Count_Update", updateSRCInfo);
	}

	public SRCInfo checkSRCFlagFromDB(IVRDataBean ivrDataBean, SRCInfo srcInfo) {
		return getSRCFlag(ivrDataBean, "PROC_IVR_SRC_Check", srcInfo);
	}

	/**
	 * The named query passed in must declare an IN parameter called MDN and an OUT parameter
	 * called Flag, because both are used by name.
	 */
	private SRCInfo getSRCFlag(IVRDataBean ivrDataBean, String strProcedure, SRCInfo srcInfo) {
		StoredProcedureQuery query = execute(ivrDataBean, strProcedure, "MDN", srcInfo.getMdn());
		if (query != null) {
			srcInfo.setFlag((String) query.getOutputParameterValue("Flag"));
		}
		return srcInfo;
	}

	/**
	 * The getOutputParameterValue calls and String casts in these lookups sit outside execute's
	 * try. An undeclared OUT name or a non-String value therefore throws to the caller instead of
	 * becoming null.
	 */
	public IVRCspInfo getIVRCSPInfoFromDB(IVRDataBean ivrDataBean, IVRCspInfo cspInfoRequest) {
		StoredProcedureQuery query = execute(ivrDataBean, "PROC_spsvn_GetCSPInfo", "MDN", cspInfoRequest.getMdn());
		if (query != null) {
			cspInfoRequest.setCspName((String) query.getOutputParameterValue("CSPName"));
		}
		return cspInfoRequest;
	}

	public Hashtable<String, Hashtable<String, IntelligentLayerInfo>> getIntelligentLayerActiveStatusFromDB(Logger IVRLOGGER_DB, IntelligentLayerInfo intelligentLayerInfoTemp) {
		String strAppName = intelligentLayerInfoTemp.getAppName();
		// No session bean is given here, so the application name is passed in the session ID
		// position and log lines for this load carry it.
		List<IntelligentLayerInfo> list = getResultList(IVRLOGGER_DB, strAppName, "PROC_spsvn_GetIntelligentLayer", "ApplicationName", strAppName);
		// A failed call returns null, while an empty list still goes to the Utils builder.
		return list == null ? null : Utils.getIntelligentLayerHashTable(list);
	}

	public Hashtable<String, Hashtable<String, List<SpecialTariffInfo>>> getSpecialTarifInfoFromDB(Logger IVRLOGGER_DB, SpecialTariffInfo specialTariffInfoTemp) {
		String strAppName = specialTariffInfoTemp.getAppName();
		List<SpecialTariffInfo> list = getResultList(IVRLOGGER_DB, strAppName, "PROC_spsvn_GetSpecialTariff", "ApplicationName", strAppName);
		return list == null ? null : Utils.getSpecialTariffHashTable(list);
	}

	public Hashtable<String, Hashtable<String, List<RechargePlanInfo>>> getRechargePlanFromDB(Logger IVRLOGGER_DB, RechargePlanInfo rechargePlanInfoTemp) {
		String strAppName = rechargePlanInfoTemp.getAppName();
		List<RechargePlanInfo> list = getResultList(IVRLOGGER_DB, strAppName, "PROC_spsvn_GetPlanVoucherDenomination", "ApplicationName", strAppName);
		return list == null ? null : Utils.getRechargePlanHashTable(list);
	}

	public Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> getCircleOffersFromDB(Logger IVRLOGGER_DB, CircleOffersInfo circleOffersInfoTemp) {
		String strAppName = circleOffersInfoTemp.getAppName();
		// Unlike the other bulk loads, this one sends OfferType as a second IN value.
		List<CircleOffersInfo> list = getResultList(IVRLOGGER_DB, strAppName, "PROC_spsvn_GetOfferApplication", "ApplicationName", strAppName, "OfferType", circleOffersInfoTemp.getOfferType());
		return list == null ? null : Utils.getCircleOfferHashTable(list);
	}

	public MDNOfferInfo getMDNSpecificOffersFromDB(IVRDataBean ivrDataBean, MDNOfferInfo mdnOfferInfo) {
		List<MDNOfferInfo> list = getResultList(ivrDataBean.getLogger(), ivrDataBean.getSessionID(), "PROC_spsvn_GetOfferMDN", "ApplicationName", mdnOfferInfo.getAppName(),
				"CircleCode", mdnOfferInfo.getCircleId(), "LanguageCode", mdnOfferInfo.getLanguage(), "OfferType", mdnOfferInfo.getOfferType(), "Campaignname", mdnOfferInfo.getCampaignname());
		// Only the first row is returned and any further rows are dropped. On failure or when no
		// row matches, the request object comes back unchanged, so the return value alone does not
		// tell those cases apart. A returned row is a separate object built from the result set,
		// so inputs set on mdnOfferInfo do not carry over.
		return list == null || list.isEmpty() ? mdnOfferInfo : list.get(0);
	}

	public Hashtable<String, Hashtable<String, ServiceUpdateInfo>> getServiceUpdationInfoFromDB(Logger IVRLOGGER_DB, ServiceUpdateInfo serviceUpdateInfoTemp) {
		String strAppName = serviceUpdateInfoTemp.getAppName();
		// Besides the application name, the IPaddress of the request is sent as an IN value.
		List<ServiceUpdateInfo> list = getResultList(IVRLOGGER_DB, strAppName, "PROC_SP_IVR_SERVICE_UPDATION", "ApplicationName", strAppName, "IPaddress", serviceUpdateInfoTemp.getIPaddress());
		return list == null ? null : Utils.getServiceUpdateInfoHashTable(list);
	}

	public ServiceUpdateInfo updateServiceUpdationInfoToDB(Logger IVRLOGGER_DB, ServiceUpdateInfo serviceUpdateInfoTemp) {
		// The call is logged under the application name and sends four IN values, the last being
		// UPDATE_STATUS taken from getStatus(). Flag is written back only after a successful call.
		StoredProcedureQuery query = execute(IVRLOGGER_DB, serviceUpdateInfoTemp.getAppName(), "PROC_SP_IVR_SERVICE_UPDATE", "ApplicationName", serviceUpdateInfoTemp.getAppName(),
				"ServiceName", serviceUpdateInfoTemp.getServiceName(), "IPaddress", serviceUpdateInfoTemp.getIPaddress(), "UPDATE_STATUS", serviceUpdateInfoTemp.getStatus());
		if (query != null) {
			serviceUpdateInfoTemp.setFlag((String) query.getOutputParameterValue("Flag"));
		}
		return serviceUpdateInfoTemp;
	}

	public Hashtable<String, Hashtable<String, HotFlashInfo>> getHotFlashInfoDB(Logger IVRLOGGER_DB, HotFlashInfo hotFlashInfoTemp) {
		String strAppName = hotFlashInfoTemp.getAppName();
		List<HotFlashInfo> list = getResultList(IVRLOGGER_DB, strAppName, "PROC_spsvn_GetHotFlash", "ApplicationName", strAppName);
		return list == null ? null : Utils.getHotFlashHashTable(list);
	}

	public Hashtable<String, Hashtable<String, List<IVRVasInfo>>> getVASDetailsFromDB(Logger IVRLOGGER_DB, IVRVasInfo ivrVasInfoRequisite) {
		String strAppName = ivrVasInfoRequisite.getAppName();
		List<IVRVasInfo> list = getResultList(IVRLOGGER_DB, strAppName, "PROC_spsvn_GetVASDetails", "ApplicationName", strAppName);
		return list == null ? null : Utils.getapplicationIVRVasInfoHashTable(list);
	}

	public TariffChangeDetail getTariffChangeDetailFromDB(IVRDataBean ivrDataBean, TariffChangeDetail tariffChangeDetail) {
		StoredProcedureQuery query = execute(ivrDataBean, "PROC_spsvn_GetTariffChangeDetail", "MDN", tariffChangeDetail.getMdn());
		if (query != null) {
			// Two OUT values are read from the same query. Both are cast to String, so the
			// declaration on TariffChangeDetail must type them as String.
			tariffChangeDetail.setTariffPlan((String) query.getOutputParameterValue("TariffPlan"));
			tariffChangeDetail.setChangeDate((String) query.getOutputParameterValue("ChangeDate"));
		}
		return tariffChangeDetail;
	}

	public CRMCountInfo getCRMCountInfoFromDB(IVRDataBean ivrDataBean, CRMCountInfo crmCountInfo) {
		StoredProcedureQuery query = execute(ivrDataBean, "PROC_spsvn_GetCRMCount", "MDN", crmCountInfo.getMdn());
		if (query != null) {
			crmCountInfo.setCrmCount((String) query.getOutputParameterValue("CRMCount"));
		}
		return crmCountInfo;
	}

	public Hashtable<String, Hashtable<String, PushSMSInfo>> getPushSMSInfoFromDB(Logger IVRLOGGER_DB, PushSMSInfo pushSMSInfoTemp) {
		String strAppName = pushSMSInfoTemp.getAppName();
		List<PushSMSInfo> list = getResultList(IVRLOGGER_DB, strAppName, "PROC_SPSVN_GetSMSKeyword", "ApplicationName", strAppName);
		return list == null ? null : Utils.getPushSMSInfoHashTable(list);
	}

	public CRMPackInfo getCRMPackInfoFromDB(IVRDataBean ivrDataBean, CRMPackInfo crmPackInfo) {
		StoredProcedureQuery query = execute(ivrDataBean, "PROC_spsvn_GetCRMPack", "MDN", crmPackInfo.getMdn());
		if (query != null) {
			crmPackInfo.setPackName((String) query.getOutputParameterValue("PackName"));
		}
		return crmPackInfo;
	}

	public GPRSSRCInfo checkGPRSSRCFlagFromDB(IVRDataBean ivrDataBean, GPRSSRCInfo gprsSrcInfo) {
		StoredProcedureQuery query = execute(ivrDataBean, "PROC_spsvn_GPRSSRCCheck", "MDN", gprsSrcInfo.getMdn());
		if (query != null) {
			gprsSrcInfo.setFlag((String) query.getOutputParameterValue("Flag"));
		}
		return gprsSrcInfo;
	}

	public MDNHotFlashInfo checkMDNHotFlagFromDB(IVRDataBean ivrDataBean, MDNHotFlashInfo mdnHotFlashInfo) {
		// The OUT value read here is named P_MDN_MSG_OUT, and it must match the declaration on
		// MDNHotFlashInfo.
		StoredProcedureQuery query = execute(ivrDataBean, "USP_FETCH_MDN_GSM", "MDN", mdnHotFlashInfo.getMdn());
		if (query != null) {
			mdnHotFlashInfo.setP_MDN_MSG_OUT((String) query.getOutputParameterValue("P_MDN_MSG_OUT"));
		}
		return mdnHotFlashInfo;
	}
}
