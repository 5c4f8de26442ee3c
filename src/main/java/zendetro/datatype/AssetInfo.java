/*
 * Plain holder of an asset's three strings, with no numeric ID. In the tests, assets are found by
 * assetCode, except in updateAssetCode, which finds them by name.
 */
package zendetro.datatype;

/**
 * An asset, keyed by its code, with a name and a description.
 */
public class AssetInfo {

	/**
	 * A String key, so an asset whose code was never set reads null.
	 */
	private String assetCode;

	private String assetName;

	private String assetDescription;

	public AssetInfo() {

	}

	public String getAssetCode() {
		return assetCode;
	}

	public void setAssetCode(String assetCode) {
		this.assetCode = assetCode;
	}

	public String getAssetName() {
		return assetName;
	}

	public void setAssetName(String assetName) {
		this.assetName = assetName;
	}

	public String getAssetDescription() {
		return assetDescription;
	}

	public void setAssetDescription(String assetDescription) {
		this.assetDescription = assetDescription;
	}
}
