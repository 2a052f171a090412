/*
 * Gson-mapped response envelope holding a list of records under "datas", plus an information
 * message and an infocode.
 */
package core.android.support.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class Base<T> implements Serializable {

    private static final long serialVersionUID = -101831398625935762L;
    @SerializedName("datas")
    public List<T> datas;

    @SerializedName("information")
    public String information;

    @SerializedName("infocode")
    public Integer infocode;

    /**
     * datas must be non-null; an empty list yields null instead of a record.
     */
    public T getEntity() {
        return datas.size() > 0 ? datas.get(0) : null;
    }
}
