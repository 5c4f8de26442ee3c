/*
 * Implements SecurityPolicyContextQueryer with fixed results and no data access: the two password
 * length bounds return 0 and every other method returns null, the Boolean and Integer ones
 * included. Unboxing a result such as isPWCheck() into a boolean throws NullPointerException.
 */
package zendetro.cme.query;

import java.util.Date;

import zendetro.datatype.UserSecuritySet;

public class SecurityPolicyContextQueryerImpl extends EntityQuery implements SecurityPolicyContextQueryer{
    @Override
    public UserSecuritySet getSecuritySet() {
        return null;
    }

    @Override
    public int getPWLengthMin() {
        return 0;
    }

    @Override
    public int getPWLengthMax() {
        return 0;
    }

    @Override
    public Boolean isPWCheck() {
        return null;
    }

    @Override
    public Boolean isPWAdvanced(int tagID) {
        return null;
    }

    @Override
    public Boolean isLoginSet() {
        return null;
    }

    @Override
    public Boolean isLoginError() {
        return null;
    }

    @Override
    public Integer getLoginErrorCount() {
        return null;
    }

    @Override
    public Date getLoginErrorDateTime() {
        return null;
    }
}
