/*
 * Holds one account's profile, login and network data in mutable fields, read and written through
 * getters and setters that do no checks or conversions. Most values are Strings, even points and
 * the active state. The counts and user id are ints that default to 0. _Success and _Login start
 * false and have only no-argument setters that turn them true, so once set they stay true on this
 * instance.
 */
package com.valreza.ticketing.model;

public class User {


    /**
     * Kept as Strings, so points and the active state are stored as given and never parsed here.
     */
    private String daewoo_no, Active, _points;
    /**
     * NetworkCode defaults to "0" rather than null, so getNetworkCode returns "0" until
     * setNetworkCode runs. ID_DEC returns null until set.
     */
    private String NetworkCode = "0", ID_DEC;
    private boolean IsNetworkRegistered = false;
    /**
     * These all start null and are returned exactly as stored, with no trimming or validation.
     */
    private String
            address,
            _Info,  //  user info
            _Gender,  // user gender
            _Dob,        // user Date of birth
            _Cnic,
            _Cell_Number,
            _User_Name, //user name
            _User_Email,
            _User_Password,
            education,
            profession,
            residence,
            interest,
            USER_TYPE,
            PDNUMBER_FOR_LOGIN,
            PD_Number;
    /**
     * Each reads 0 until its setter is called.
     */
    private int _Card_Count, _Jazz_Count, _User_Id;
    /**
     * Both flags start false. Only set_Success and set_Login change them, and only to true.
     */
    private boolean _Success = false, _Login = false;

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public String getPDNUMBER_FOR_LOGIN() {
        return PDNUMBER_FOR_LOGIN;
    }

    public void setPDNUMBER_FOR_LOGIN(String PDNUMBER_FOR_LOGIN) {
        this.PDNUMBER_FOR_LOGIN = PDNUMBER_FOR_LOGIN;
    }

    public String getPD_Number() {
        return PD_Number;
    }

    public void setPD_Number(String PD_Number) {
        this.PD_Number = PD_Number;
    }

    public int get_Card_Count() {
        return _Card_Count;
    }

    public void set_Card_Count(int _Card_Count) {
        this._Card_Count = _Card_Count;
    }

    public int get_Jazz_Count() {
        return _Jazz_Count;
    }

    public void set_Jazz_Count(int _Jazz_Count) {
        this._Jazz_Count = _Jazz_Count;
    }

    /**
     * password is separate from _User_Password. Each has its own accessor pair, and setting one
     * leaves the other unchanged.
     */
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDaewoo_no() {
        return daewoo_no;
    }

    public void setDaewoo_no(String daewoo_no) {
        this.daewoo_no = daewoo_no;
    }

    public String getActive() {
        return Active;
    }

    /**
     * Assigns the field Active directly, because the parameter name differs from it only in case.
     */
    public void setActive(String active) {
        Active = active;
    }

    public String get_points() {
        return _points;
    }

    public void set_points(String _points) {
        this._points = _points;
    }


    public boolean is_Login() {
        return _Login;
    }

    /**
     * Takes no argument, so the login flag cannot be reset to false on an existing instance.
     */
    public void set_Login() {
        this._Login = true;
    }


    public String get_Info() {
        return _Info;
    }

    public void set_Info(String _Info) {
        this._Info = _Info;
    }

    public String get_Gender() {
        return _Gender;
    }

    public void set_Gender(String _Gender) {
        this._Gender = _Gender;
    }

    public String get_Dob() {
        return _Dob;
    }

    public void set_Dob(String _Dob) {
        this._Dob = _Dob;
    }

    public String get_Cnic() {
        return _Cnic;
    }

    public void set_Cnic(String _Cnic) {
        this._Cnic = _Cnic;
    }

    public String get_Cell_Number() {
        return _Cell_Number;
    }

    public void set_Cell_Number(String _Cell_Number) {
        this._Cell_Number = _Cell_Number;
    }

    public String get_User_Name() {
        return _User_Name;
    }

    public void set_User_Name(String _User_Name) {
        this._User_Name = _User_Name;
    }

    public int get_User_Id() {
        return _User_Id;
    }

    public void set_User_Id(int _User_Id) {
        this._User_Id = _User_Id;
    }

    public boolean is_Success() {
        return _Success;
    }

    /**
     * Like set_Login, this can only raise the flag, never clear it.
     */
    public void set_Success() {
        this._Success = true;
    }

    public String get_User_Email() {
        return _User_Email;
    }

    public void set_User_Email(String _User_Email) {
        this._User_Email = _User_Email;
    }

    public String get_User_Password() {
        return _User_Password;
    }

    public void set_User_Password(String _User_Password) {
        this._User_Password = _User_Password;
    }


    public String getNetworkCode() {
        return NetworkCode;
    }

    public void setNetworkCode(String networkCode) {
        NetworkCode = networkCode;
    }

    public boolean isNetworkRegistered() {
        return IsNetworkRegistered;
    }

    /**
     * Unlike set_Login and set_Success, this setter accepts false as well as true.
     */
    public void setNetworkRegistered(boolean networkRegistered) {
        IsNetworkRegistered = networkRegistered;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getID_DEC() {
        return ID_DEC;
    }

    public void setID_DEC(String ID_DEC) {
        this.ID_DEC = ID_DEC;
    }
}
