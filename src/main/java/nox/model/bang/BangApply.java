/*
 * Plain record of one guild application, holding the applicant's details and message.
 */
package nox.model.bang;

public class BangApply {
    public int pId;
    public String name;
    public byte level;
    public byte career;
    public byte gender;
    public String msg;
    public byte onLine;
}
