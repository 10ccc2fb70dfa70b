-- MariaDB schema of the IVR back end: one table per lookup, and the stored procedures that the
-- models' named queries call. Parameters bind by position; they are named p_... so that they
-- do not hide the columns of the same name.

CREATE OR REPLACE TABLE IVRRouting (DNIS VARCHAR(20) NOT NULL PRIMARY KEY, ApplicationName VARCHAR(50), CircleCode VARCHAR(10));
CREATE OR REPLACE TABLE TransferVDN (CircleCode VARCHAR(10) NOT NULL PRIMARY KEY, VDN VARCHAR(20));
CREATE OR REPLACE TABLE StoreAddress (Pincode VARCHAR(10) NOT NULL PRIMARY KEY, Address VARCHAR(255));
CREATE OR REPLACE TABLE CSPInfo (MDN VARCHAR(10) NOT NULL PRIMARY KEY, CSPName VARCHAR(100));
CREATE OR REPLACE TABLE TariffChange (MDN VARCHAR(10) NOT NULL PRIMARY KEY, TariffPlan VARCHAR(50), ChangeDate DATE);
CREATE OR REPLACE TABLE CRMPack (MDN VARCHAR(10) NOT NULL PRIMARY KEY, PackName VARCHAR(50));
CREATE OR REPLACE TABLE MDNHotFlash (MDN VARCHAR(10) NOT NULL PRIMARY KEY, Message VARCHAR(255));
CREATE OR REPLACE TABLE OnlinePayment (MDN VARCHAR(10) NOT NULL PRIMARY KEY);
CREATE OR REPLACE TABLE GPRSSRC (MDN VARCHAR(10) NOT NULL PRIMARY KEY);
CREATE OR REPLACE TABLE CRMRequest (MDN VARCHAR(10) NOT NULL);
CREATE OR REPLACE TABLE SRCCount (MDN VARCHAR(10) NOT NULL PRIMARY KEY, SRCCount INT NOT NULL);
CREATE OR REPLACE TABLE PreferredLanguage (MDN VARCHAR(10) NOT NULL PRIMARY KEY, LanguageCode VARCHAR(10));
CREATE OR REPLACE TABLE ServiceUpdation (ApplicationName VARCHAR(50) NOT NULL, ServiceName VARCHAR(50) NOT NULL,
	IPaddress VARCHAR(45) NOT NULL, UPDATE_STATUS VARCHAR(10), PRIMARY KEY (ApplicationName, ServiceName, IPaddress));
CREATE OR REPLACE TABLE IntelligentLayer (ApplicationName VARCHAR(50) NOT NULL, CircleCode VARCHAR(10) NOT NULL, IsActive VARCHAR(1));
CREATE OR REPLACE TABLE SpecialTariff (ApplicationName VARCHAR(50) NOT NULL, CircleCode VARCHAR(10) NOT NULL, LanguageCode VARCHAR(10) NOT NULL,
	PackMenuOption VARCHAR(10) NOT NULL, TariffCode VARCHAR(20) NOT NULL, TariffPhrase VARCHAR(255));
CREATE OR REPLACE TABLE RechargePlan (ApplicationName VARCHAR(50) NOT NULL, CircleCode VARCHAR(10) NOT NULL, LanguageCode VARCHAR(10) NOT NULL,
	MenuOption VARCHAR(10) NOT NULL, DenominationPhrase VARCHAR(255), RupeesPhrase VARCHAR(255), DaysPhrase VARCHAR(255),
	TalkTimePhrase VARCHAR(255), MRP VARCHAR(20), PlanCode VARCHAR(20), IsActive VARCHAR(1));
CREATE OR REPLACE TABLE CircleOffers (ApplicationName VARCHAR(50) NOT NULL, CircleCode VARCHAR(10) NOT NULL, LanguageCode VARCHAR(10) NOT NULL,
	OfferType VARCHAR(20) NOT NULL, OfferCode VARCHAR(20) NOT NULL, MenuOptionId VARCHAR(10) NOT NULL, StartDate VARCHAR(20), EndDate VARCHAR(20),
	IsActive VARCHAR(1), OfferCategoryPhrase VARCHAR(255), OfferDetailPhrase VARCHAR(255));
CREATE OR REPLACE TABLE MDNOffers (ApplicationName VARCHAR(50) NOT NULL, CircleCode VARCHAR(10) NOT NULL, LanguageCode VARCHAR(10) NOT NULL,
	OfferType VARCHAR(20), Campaignname VARCHAR(50), OfferCode VARCHAR(20) NOT NULL, MenuOptionId VARCHAR(10), IsActive VARCHAR(1),
	OfferCategoryPhrase VARCHAR(255), OfferDetailPhrase VARCHAR(255));
CREATE OR REPLACE TABLE HotFlash (ApplicationName VARCHAR(50) NOT NULL, NodeId VARCHAR(20) NOT NULL, CircleCode VARCHAR(10) NOT NULL,
	LanguageCode VARCHAR(10) NOT NULL, HotFlashPhrase VARCHAR(255));
CREATE OR REPLACE TABLE VASDetails (ApplicationName VARCHAR(50) NOT NULL, CircleCode VARCHAR(10) NOT NULL, LanguageCode VARCHAR(10) NOT NULL,
	VASCode VARCHAR(20) NOT NULL, VASPhrase VARCHAR(255));
CREATE OR REPLACE TABLE SMSKeyword (ApplicationName VARCHAR(50) NOT NULL, CircleCode VARCHAR(10) NOT NULL, SMSKeyword VARCHAR(20) NOT NULL,
	SuccessText VARCHAR(255) NOT NULL);

DELIMITER //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetRouting(IN p_DNIS VARCHAR(20), OUT p_ApplicationName VARCHAR(50), OUT p_CircleCode VARCHAR(10))
	SELECT ApplicationName, CircleCode INTO p_ApplicationName, p_CircleCode FROM IVRRouting WHERE DNIS = p_DNIS //

CREATE OR REPLACE PROCEDURE spsvn_IVROnlinePaymentCheck(IN p_MDN VARCHAR(10), OUT p_Flag VARCHAR(1))
	SET p_Flag = IF(EXISTS (SELECT 1 FROM OnlinePayment WHERE MDN = p_MDN), 'Y', 'N') //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetTransferVDN(IN p_CircleCode VARCHAR(10), OUT p_VDN VARCHAR(20))
	SET p_VDN = (SELECT VDN FROM TransferVDN WHERE CircleCode = p_CircleCode) //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetStoreAddress(IN p_Pincode VARCHAR(10), OUT p_Address VARCHAR(255))
	SET p_Address = (SELECT Address FROM StoreAddress WHERE Pincode = p_Pincode) //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetCSPInfo(IN p_MDN VARCHAR(10), OUT p_CSPName VARCHAR(100))
	SET p_CSPName = (SELECT CSPName FROM CSPInfo WHERE MDN = p_MDN) //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetTariffChangeDetail(IN p_MDN VARCHAR(10), OUT p_TariffPlan VARCHAR(50), OUT p_ChangeDate VARCHAR(10))
	SELECT TariffPlan, ChangeDate INTO p_TariffPlan, p_ChangeDate FROM TariffChange WHERE MDN = p_MDN //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetCRMCount(IN p_MDN VARCHAR(10), OUT p_CRMCount VARCHAR(10))
	SET p_CRMCount = (SELECT COUNT(*) FROM CRMRequest WHERE MDN = p_MDN) //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetCRMPack(IN p_MDN VARCHAR(10), OUT p_PackName VARCHAR(50))
	SET p_PackName = (SELECT PackName FROM CRMPack WHERE MDN = p_MDN) //

CREATE OR REPLACE PROCEDURE spsvn_IVRGPRSSRCCheck(IN p_MDN VARCHAR(10), OUT p_Flag VARCHAR(1))
	SET p_Flag = IF(EXISTS (SELECT 1 FROM GPRSSRC WHERE MDN = p_MDN), 'Y', 'N') //

CREATE OR REPLACE PROCEDURE USP_FETCH_MDN_GSM(IN p_MDN VARCHAR(10), OUT p_MDN_MSG_OUT VARCHAR(255))
	SET p_MDN_MSG_OUT = (SELECT Message FROM MDNHotFlash WHERE MDN = p_MDN) //

CREATE OR REPLACE PROCEDURE spsvn_IVRSRCCountUpdate(IN p_MDN VARCHAR(10), OUT p_Flag VARCHAR(1), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	INSERT INTO SRCCount (MDN, SRCCount) VALUES (p_MDN, 1) ON DUPLICATE KEY UPDATE SRCCount = SRCCount + 1;
	SET p_Flag = 'Y', o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRSRCCheck(IN p_MDN VARCHAR(10), OUT p_Flag VARCHAR(1))
	SET p_Flag = IF(EXISTS (SELECT 1 FROM SRCCount WHERE MDN = p_MDN), 'Y', 'N') //

CREATE OR REPLACE PROCEDURE spsvn_IVRPreferredLanguageInsertUpdate(OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255),
	IN p_MDN VARCHAR(10), IN p_LanguageCode VARCHAR(10), OUT p_Flag VARCHAR(1))
BEGIN
	INSERT INTO PreferredLanguage (MDN, LanguageCode) VALUES (p_MDN, p_LanguageCode) ON DUPLICATE KEY UPDATE LanguageCode = p_LanguageCode;
	SET p_Flag = 'Y', o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRServiceUpdate(IN p_ApplicationName VARCHAR(50), IN p_ServiceName VARCHAR(50), IN p_IPaddress VARCHAR(45),
	IN p_UPDATE_STATUS VARCHAR(10), OUT p_Flag VARCHAR(1))
BEGIN
	SET p_Flag = IF(EXISTS (SELECT 1 FROM ServiceUpdation WHERE ApplicationName = p_ApplicationName AND ServiceName = p_ServiceName
		AND IPaddress = p_IPaddress), 'Y', 'N');
	UPDATE ServiceUpdation SET UPDATE_STATUS = p_UPDATE_STATUS
		WHERE ApplicationName = p_ApplicationName AND ServiceName = p_ServiceName AND IPaddress = p_IPaddress;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRServiceUpdation(IN p_ApplicationName VARCHAR(50), IN p_IPaddress VARCHAR(45))
	SELECT * FROM ServiceUpdation WHERE ApplicationName = p_ApplicationName AND IPaddress = p_IPaddress //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetIntelligentLayer(IN p_ApplicationName VARCHAR(50), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT * FROM IntelligentLayer WHERE ApplicationName = p_ApplicationName;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetSpecialTariff(IN p_ApplicationName VARCHAR(50), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT * FROM SpecialTariff WHERE ApplicationName = p_ApplicationName;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetPlanVoucherDenomination(IN p_ApplicationName VARCHAR(50), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT * FROM RechargePlan WHERE ApplicationName = p_ApplicationName;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetOfferApplication(IN p_ApplicationName VARCHAR(50), IN p_OfferType VARCHAR(20), OUT o_ErrorCode VARCHAR(10),
	OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT * FROM CircleOffers WHERE ApplicationName = p_ApplicationName AND OfferType = p_OfferType;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetOfferMDN(IN p_ApplicationName VARCHAR(50), IN p_CircleCode VARCHAR(10), IN p_LanguageCode VARCHAR(10),
	IN p_OfferType VARCHAR(20), IN p_Campaignname VARCHAR(50), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT * FROM MDNOffers WHERE ApplicationName = p_ApplicationName AND CircleCode = p_CircleCode AND LanguageCode = p_LanguageCode
		AND OfferType = p_OfferType AND Campaignname = p_Campaignname;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetHotFlash(IN p_ApplicationName VARCHAR(50), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT * FROM HotFlash WHERE ApplicationName = p_ApplicationName;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetVASDetails(IN p_ApplicationName VARCHAR(50), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT * FROM VASDetails WHERE ApplicationName = p_ApplicationName;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetSMSKeyword(IN p_ApplicationName VARCHAR(50), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT * FROM SMSKeyword WHERE ApplicationName = p_ApplicationName;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

DELIMITER ;
