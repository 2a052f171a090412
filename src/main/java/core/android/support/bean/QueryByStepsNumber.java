/*
 * Wraps a public list of QueryByStepsNumberDao records.
 */
package core.android.support.bean;

import java.util.List;

public class QueryByStepsNumber {

    public List<QueryByStepsNumberDao> queryByStepsNumberDao;
}
