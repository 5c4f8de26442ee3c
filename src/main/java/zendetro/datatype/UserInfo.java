/*
 * Plain holder for a user account and its profile fields. Every value is a String, apart from the
 * int userID. Each setter stores its value exactly as given, and each getter returns it, with no
 * checks on format or presence.
 */
package zendetro.datatype;

/**
 * A user and the fields of the user's profile.
 */
public class UserInfo {

	/**
	 * The numeric key of the user. It reads 0 when never set.
	 */
	private int userID;

	private String userName;

	/**
	 * Stored and returned exactly as set, like every other field here.
	 */
	private String password;

	private String nickname;

	/**
	 * A free String; no set of values is enforced.
	 */
	private String sex;

	private String email;

	private String address;

	/**
	 * Kept as text, so leading zeros and signs such as '+' stay as given.
	 */
	private String phoneNo;

	private String postalCode;

	private String personalWebpage;

	public UserInfo() {

	}

	public int getUserID() {
		return userID;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getPersonalWebpage() {
		return personalWebpage;
	}

	public void setPersonalWebpage(String personalWebpage) {
		this.personalWebpage = personalWebpage;
	}
}
