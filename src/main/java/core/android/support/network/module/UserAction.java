/*
 * Retrofit service interface: login posts cellphone and password as form fields to user_login.do
 * under the API endpoint and hands the parsed UserDao to a WrapperCallback asynchronously.
 */
package core.android.support.network.module;

import core.android.support.bean.UserDao;
import core.android.support.network.service.WrapperCallback;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface UserAction {

    /**
     * 用户登录
     *
     * @param cellphone 用户手机号
     * @param password  用户密码
     * @param callback  回调
     */
    @FormUrlEncoded
    @POST("/user_login.do")
    public void login(@Field("cellphone") String cellphone,
                      @Field("password") String password,
                      WrapperCallback<UserDao> callback);
}
