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

-- Geo-fences: coordinates as TwoDCoordinate.toString() text; a polygon's boundary as each point's
-- text followed by ';'. Names need not be unique.
DROP TABLE IF EXISTS colGFPolygonArea;
CREATE TABLE colGFPolygonArea (
    geoFenceID INT AUTO_INCREMENT PRIMARY KEY,
    geoFenceName VARCHAR(255),
    geoFenceType VARCHAR(255),
    boundary TEXT,
    contentID INT,
    contentName VARCHAR(255),
    contentType VARCHAR(255),
    contentDescription VARCHAR(1024)
);

DROP TABLE IF EXISTS colGFRectangleArea;
CREATE TABLE colGFRectangleArea (
    geoFenceID INT AUTO_INCREMENT PRIMARY KEY,
    geoFenceName VARCHAR(255),
    geoFenceType VARCHAR(255),
    upperLeftCoordinate VARCHAR(255),
    bottomRightCoordinate VARCHAR(255),
    contentID INT,
    contentName VARCHAR(255),
    contentType VARCHAR(255),
    contentDescription VARCHAR(1024)
);

DROP TABLE IF EXISTS colGFCircleArea;
CREATE TABLE colGFCircleArea (
    geoFenceID INT AUTO_INCREMENT PRIMARY KEY,
    geoFenceName VARCHAR(255),
    geoFenceType VARCHAR(255),
    centerCoordinate VARCHAR(255),
    radius DOUBLE,
    contentID INT,
    contentName VARCHAR(255),
    contentType VARCHAR(255),
    contentDescription VARCHAR(1024)
);

-- Maps: one map of each kind per region.
DROP TABLE IF EXISTS colMap;
CREATE TABLE colMap (
    regionID INT PRIMARY KEY,
    modelFileDirectory VARCHAR(1024)
);

DROP TABLE IF EXISTS colGridMap;
CREATE TABLE colGridMap (
    regionID INT PRIMARY KEY,
    modelFileDirectory VARCHAR(1024)
);

DROP TABLE IF EXISTS colVectorMap;
CREATE TABLE colVectorMap (
    regionID INT PRIMARY KEY,
    modelFileDirectory VARCHAR(1024)
);

DROP TABLE IF EXISTS colContent;
CREATE TABLE colContent (
    contentID INT PRIMARY KEY,
    contentName VARCHAR(255),
    contentType VARCHAR(255),
    contentDescription VARCHAR(1024)
);

-- File names are not unique: a change or delete by name touches every row that has it.
DROP TABLE IF EXISTS colFile;
CREATE TABLE colFile (
    fileID INT PRIMARY KEY,
    fileURL VARCHAR(1024),
    fileType VARCHAR(255),
    filename VARCHAR(255),
    fileDate DATETIME(3)
);

-- Sensors: coordinates as TwoDCoordinate.toString() text. MACs are not unique: a change or delete
-- by MAC touches every row that has it.
DROP TABLE IF EXISTS rowRefNode;
CREATE TABLE rowRefNode (
    refNodeID INT PRIMARY KEY,
    regionID INT,
    refNodeCoordinate VARCHAR(255)
);

DROP TABLE IF EXISTS rowRefNodeRSSI;
CREATE TABLE rowRefNodeRSSI (
    refNodeID INT,
    anchorID INT,
    rssi INT,
    PRIMARY KEY (refNodeID, anchorID)
);

DROP TABLE IF EXISTS rowAnchor;
CREATE TABLE rowAnchor (
    anchorID INT PRIMARY KEY,
    regionID INT,
    anchorName VARCHAR(255),
    anchorCoordinate VARCHAR(255),
    anchorMAC VARCHAR(64),
    anchorNetworkType VARCHAR(255)
);

DROP TABLE IF EXISTS rowTag;
CREATE TABLE rowTag (
    tagID INT PRIMARY KEY,
    tagName VARCHAR(255),
    tagMAC VARCHAR(64),
    tagNetworkType VARCHAR(255),
    description VARCHAR(1024)
);

DROP TABLE IF EXISTS rowSensorMobileTerminal;
CREATE TABLE rowSensorMobileTerminal (
    mobileTerminalMAC VARCHAR(64),
    description VARCHAR(1024)
);

DROP TABLE IF EXISTS colUser;
CREATE TABLE colUser (
    userID INT AUTO_INCREMENT PRIMARY KEY,
    userName VARCHAR(255) NOT NULL UNIQUE,
    password VARCHAR(255),
    nickname VARCHAR(255),
    sex VARCHAR(32),
    email VARCHAR(255),
    address VARCHAR(1024),
    phoneNo VARCHAR(64),
    postalCode VARCHAR(32),
    personalWebpage VARCHAR(1024)
);

DROP TABLE IF EXISTS colService;
CREATE TABLE colService (
    serviceID INT PRIMARY KEY,
    serviceName VARCHAR(255) NOT NULL UNIQUE,
    serviceURL VARCHAR(1024),
    serviceDescription VARCHAR(1024)
);

DROP TABLE IF EXISTS colSubscribedService;
CREATE TABLE colSubscribedService (
    userID INT,
    serviceID INT,
    description VARCHAR(1024),
    PRIMARY KEY (userID, serviceID)
);

-- Records pile up per user; the newest is the one read back.
DROP TABLE IF EXISTS colQueryHistory;
CREATE TABLE colQueryHistory (
    queryHistoryID INT AUTO_INCREMENT PRIMARY KEY,
    userID INT,
    queryerHistory TEXT
);

DROP TABLE IF EXISTS colBackupSet;
CREATE TABLE colBackupSet (
    backupSetID INT AUTO_INCREMENT PRIMARY KEY,
    startDate DATETIME(3),
    startInfo VARCHAR(1024),
    endDate DATETIME(3),
    endInfo VARCHAR(1024),
    backupInfo VARCHAR(1024)
);
