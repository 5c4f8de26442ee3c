-- The tables of the context database. Loaded by db/start.sh: each table is dropped and made anew.
-- Columns are named as the bean properties, so rows map onto the beans by name.

DROP TABLE IF EXISTS colDevice;
CREATE TABLE colDevice (
    deviceID INT PRIMARY KEY,
    deviceName VARCHAR(255),
    deviceType VARCHAR(255),
    deviceDescription VARCHAR(1024)
);

DROP TABLE IF EXISTS colAsset;
CREATE TABLE colAsset (
    assetCode VARCHAR(255) PRIMARY KEY,
    assetName VARCHAR(255),
    assetDescription VARCHAR(1024)
);
