package core.android.support.network.module;

import core.android.support.bean.UserDao;
import core.android.support.network.service.WrapperCallback;

import retrofit.http.POST;
import retrofit.http.Query;

public interface UserAction {

    /**
     * 用户登录
     *
     * @param cellphone 用户手机号
     * @param password  用户密码
     * @param callback  回调
     */
    @POST("/user_login.do")
    public void login(@Query("cellphone") String cellphone,
                      @Query("password") String password,
                      WrapperCallback<UserDao> callback);
}
