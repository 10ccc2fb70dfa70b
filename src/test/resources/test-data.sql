-- Rows for the tests and the example (DNIS 52535, MDN 9000000000).
INSERT INTO IVRRouting VALUES ('52535', 'PREPAID', 'KA');
INSERT INTO TransferVDN VALUES ('KA', '11000');
INSERT INTO StoreAddress VALUES ('560001', 'MG Road, Bengaluru');
INSERT INTO CSPInfo VALUES ('9000000000', 'Sri Mobiles');
INSERT INTO TariffChange VALUES ('9000000000', 'STV 99', '2026-01-15');
INSERT INTO CRMPack VALUES ('9000000000', 'Talk 199');
INSERT INTO MDNHotFlash VALUES ('9000000000', 'New offer today');
INSERT INTO OnlinePayment VALUES ('9000000000');
INSERT INTO GPRSSRC VALUES ('9000000000');
INSERT INTO CRMRequest VALUES ('9000000000'), ('9000000000'), ('9000000009');
INSERT INTO ServiceUpdation VALUES ('PREPAID', 'BALANCE', '127.0.0.1', 'UP'), ('PREPAID', 'RECHARGE', '127.0.0.1', 'UP'),
	('PREPAID', 'BALANCE', '127.0.0.2', 'UP');
INSERT INTO IntelligentLayer VALUES ('PREPAID', 'KA', 'Y'), ('PREPAID', 'TN', 'N');
INSERT INTO SpecialTariff VALUES ('PREPAID', 'KA', 'EN', '1', 'ST1', 'Tariff one'), ('PREPAID', 'KA', 'EN', '1', 'ST2', 'Tariff two');
INSERT INTO RechargePlan VALUES ('PREPAID', 'KA', 'EN', '1', '99', '99 rupees', '28 days', 'Unlimited', '99', 'P99', 'Y'),
	('PREPAID', 'KA', 'EN', '2', '199', '199 rupees', '56 days', 'Unlimited', '199', 'P199', 'Y');
INSERT INTO CircleOffers VALUES ('PREPAID', 'KA', 'EN', 'GENERAL', 'OF1', '1', '2026-01-01', '2026-12-31', 'Y', 'Data', 'One GB'),
	('PREPAID', 'KA', 'EN', 'GENERAL', 'OF2', '1', '2026-01-01', '2026-12-31', 'Y', 'Data', 'Two GB'),
	('PREPAID', 'KA', 'EN', 'SPECIAL', 'OF3', '1', '2026-01-01', '2026-12-31', 'Y', 'Voice', 'Free minutes');
INSERT INTO MDNOffers VALUES ('PREPAID', 'KA', 'EN', 'GENERAL', 'DIWALI', 'OF9', '1', 'Y', 'Festive', 'Double data');
INSERT INTO HotFlash VALUES ('PREPAID', 'N1', 'KA', 'EN', 'Flash one'), ('PREPAID', 'N2', 'KA', 'EN', 'Flash two');
INSERT INTO VASDetails VALUES ('PREPAID', 'KA', 'EN', 'V1', 'Caller tunes'), ('PREPAID', 'KA', 'EN', 'V2', 'News');
INSERT INTO SMSKeyword VALUES ('PREPAID', 'KA', 'BAL', 'Balance sent'), ('PREPAID', 'KA', 'BAL', 'Balance sent again');
