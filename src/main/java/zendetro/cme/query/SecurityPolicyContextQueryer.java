/*
 * Declares security policy lookups: the user security set, password length bounds and checks, and
 * login settings and error state, including an error count and time.
 */
package zendetro.cme.query;

import java.util.Date;

import zendetro.datatype.UserSecuritySet;

public interface SecurityPolicyContextQueryer {
    public UserSecuritySet getSecuritySet();

    public int getPWLengthMin();
    public int getPWLengthMax();
    public Boolean isPWCheck();
    public Boolean isPWAdvanced(int tagID);

    public Boolean isLoginSet();
    public Boolean isLoginError();
    public Integer getLoginErrorCount();
    public Date getLoginErrorDateTime();
}
