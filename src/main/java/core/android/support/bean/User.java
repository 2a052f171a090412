/*
 * Serializable user record filled by Gson; most fields name their JSON key with SerializedName,
 * and when parsed through ApiServiceSupport's converter the Date fields go through the registered
 * DateTypeAdapter.
 */
package core.android.support.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class User implements Serializable {
	private static final long serialVersionUID = 29384758923745L;
	@SerializedName("userid")
	public Integer userId;

	@SerializedName("username")
	public String username;

	@SerializedName("cellphone")
	public String cellphone;

	@SerializedName("realname")
	public String realName;

	@SerializedName("token")
	public String token;

    @SerializedName("mother")
    public String mother;

    /**
     * The JSON key "sex" fills gender.
     */
    @SerializedName("sex")
    public String gender;

    @SerializedName("note")
    public String note;

    @SerializedName("surid")
    public String surid;

    @SerializedName("isfamous")
    public boolean isFamous;

    /**
     * Has no SerializedName, so Gson matches the key "date"; without that key the fixed default
     * string remains.
     */
    public String date = "10.26";

	@SerializedName("register_time")
	public Date registerAt;

	@SerializedName("last_login_time")
	public Date lastLoginAt;

	/** 状态 */
	@SerializedName("status")
	public int status;

	/** 头像图片路径 */
	public String avatar;

	@SerializedName("birth_date")
	public Date birthDate;

	@SerializedName("dead_date")
	public Date deadDate;

	/** 邀请码 */
	@SerializedName("invite_code")
	public String inviteCode;
}
