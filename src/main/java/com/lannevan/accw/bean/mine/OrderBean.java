/*
 * Holds one shop order as received: money amounts, payment and invoice settings, delivery and
 * return contacts, deposit and final-payment state, the shop's address, and a list of item entries
 * in pros. Every accessor is a plain get or set with no checks, defaults or derived values, so a
 * String left unset reads null, an int 0 and a double 0.0. Fields are declared in three groups,
 * and two of those groups sit after accessors that already use them.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a member changes it, and copies serialized earlier then fail to read back with
 * InvalidClassException.
 */
public class OrderBean implements Serializable {
    private String code;//code	string	订单编号
    private String applycode;//applycode	循序	退款申请编号
    private String applytime;//applytime	循序	申请退款时间
    private String contact;//contact	string	联系人
    /**
     * Amounts such as couponprice, discount, freight, orderprice and payprice are binary doubles,
     * so sums can be inexact; for example, 0.1 + 0.2 gives 0.30000000000000004. Round or format
     * them before display or comparison.
     */
    private double couponprice;//couponprice	double	优惠价格
    private String createtime;//createtime	string	订单创建时间
    private double discount;//discount	循序	优惠金额
    private String expername;//expername	string	物流
    private double freight;//freight	double	运费
    /**
     * Because the field is named getpoint, its accessors are getGetpoint and setGetpoint.
     */
    private int getpoint;//getpoint	循序	积分
    private String groupcode;//groupcode	循序	分组编号
    private String invoicecontent;//invoicecontent	循序	发票内容
    private String invoicetitle;//invoicetitle	循序	发票抬头
    private int invoicetype;//invoicetype
    /**
     * An unset iscomment reads 0, which differs from the value 1 its note names, so missing data
     * behaves like any value other than 1.
     */
    private int iscomment;//iscomment	integer	是否可以评价 1是
    /**
     * isinvoice and invoicetype are ints that are independent of invoicetitle and invoicecontent;
     * setting one neither clears nor requires the others.
     */
    private int isinvoice;//isinvoice	循序	需要发票
    private String logisticscode;//logisticscode	string	物流编号
    /**
     * ocount is stored as its own value and is not computed from pros, so the two can disagree if
     * only one of them is updated.
     */
    private int ocount;//ocount	循序	商品数量
    private int oid;//oid	integer	订单章节
    private double orderprice;//orderprice	循序	订单价格
    private int ordertype;//ordertype	循序	服务品类
    /**
     * payprice is stored on its own; nothing here checks it against orderprice, couponprice,
     * discount or freight, so any total shown is taken as sent.
     */
    private double payprice;//payprice	double	实际支付金额
    private String paytime;//paytime	string	订单支付时间
    /**
     * paytype and returnpaytype are int codes with no constants or range check, and an unset one
     * reads 0, a value none of their notes use.
     */
    private int paytype;//paytype	支付方式 1支付宝 2微信
    private String recaddress;//recaddress	string	收货地址
    private String recphone;//recphone	string	收货手机号
    private String remarks;//remarks	循序	备注信息
    private String returncontact;//returncontact	string	退货人
    private String returnreason;//returnreason	string	退货原因
    private String returnrecaddress;//returnrecaddress	string	退货人地址
    private String returnrecphone;//returnrecphone	string	退货人电话
    /**
     * returntype holds its codes as a String, so compare it with equals against text such as "10",
     * not with an int.
     */
    private String returntype;//returntype	string	退货类型 10：仅退款 20：退货退款
    private String servicetype;//servicetype	string	服务类型 ，
    private String shopimg;//shopimg	string	商家头像
    private int shopid;//shopid	循序	商家编号
    private String shopname;//shopname	string	店名
    private String shoptel;//shoptel	string	商家电话
    /**
     * status is a bare int with no values defined in this class, so code that branches on it must
     * supply its own meanings.
     */
    private int status;//status	状态
    /**
     * getPros hands back the same List object that was set, not a copy, so edits made through
     * either reference show in both; it is null until set.
     */
    private List<ProsBean> pros;//pros	array	订单详情
    /**
     * applytime, applyendtime, finalendtime, closetime, createtime, paytime and depositendtime are
     * all raw Strings; nothing here parses or compares them.
     */
    private String applyendtime;//福袋订单申请退款结束时间 自提活体订单
    /**
     * otype is 0 when unset, which is outside the two values its note gives, so a branch on 1 or 2
     * needs a fallback.
     */
    private int otype;//1自提订单 2寄送订单
    private String finalendtime;//预约活体订单后续订单超时时间
    /**
     * finalprice is a String while the other amounts are doubles, so arithmetic needs
     * Double.parseDouble. That call throws NullPointerException on null and NumberFormatException
     * on non-numeric text.
     */
    private String finalprice;//后续支付的订单金额
    /**
     * ispayfinal is 0 when never set, the same value its note gives to one of its two states, so
     * an absent value can't be told apart from a sent 0.
     */
    private int ispayfinal;//活体订单后续订单是否支付 1不需要继续支付 0要继续支付
    private int returnpaytype;//退款方式 10退到余额
    private double returnmoney;//退款金额
    private String closetime;//关闭时间
    private double depositprice;//订金金额

    public double getDepositprice() {
        return depositprice;
    }

    public void setDepositprice(double depositprice) {
        this.depositprice = depositprice;
    }

    public String getDepositendtime() {
        return depositendtime;
    }

    public void setDepositendtime(String depositendtime) {
        this.depositendtime = depositendtime;
    }

    public int getIspaydeposit() {
        return ispaydeposit;
    }

    public void setIspaydeposit(int ispaydeposit) {
        this.ispaydeposit = ispaydeposit;
    }

    /**
     * These fields are declared after the accessors above that use them. Where a field sits in the
     * class has no effect on the methods, so these lines can be moved freely.
     */
    private String depositendtime;//交订超时时间
    /**
     * ispaydeposit is an int, so an unset value reads 0 and can't be told apart from a sent 0.
     */
    private int ispaydeposit;//是否支付订金
    /**
     * balance is a separate double from payprice; nothing here adds them or checks one against the
     * other.
     */
    private double balance;//余额付款金额
    private String payfinalcode;//尾款支付订单号

    public String getPayfinalcode() {
        return payfinalcode;
    }

    public void setPayfinalcode(String payfinalcode) {
        this.payfinalcode = payfinalcode;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    /**
     * The four shop address parts are separate Strings with no combined form, so a display string
     * must join them and handle any part that is null.
     */
    private String areaname;//商家区
    private String cityname;//商家市
    private String provincename;//商家省
    private String shopaddress;//商家详细地址


    public String getClosetime() {
        return closetime;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }

    public double getReturnmoney() {
        return returnmoney;
    }

    public void setReturnmoney(double returnmoney) {
        this.returnmoney = returnmoney;
    }

    public int getReturnpaytype() {
        return returnpaytype;
    }

    public void setReturnpaytype(int returnpaytype) {
        this.returnpaytype = returnpaytype;
    }

    public int getIspayfinal() {
        return ispayfinal;
    }

    public void setIspayfinal(int ispayfinal) {
        this.ispayfinal = ispayfinal;
    }

    public String getFinalendtime() {
        return finalendtime;
    }

    public void setFinalendtime(String finalendtime) {
        this.finalendtime = finalendtime;
    }

    public String getFinalprice() {
        return finalprice;
    }

    public void setFinalprice(String finalprice) {
        this.finalprice = finalprice;
    }

    public int getOtype() {
        return otype;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }

    public String getApplyendtime() {
        return applyendtime;
    }

    public void setApplyendtime(String applyendtime) {
        this.applyendtime = applyendtime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public double getCouponprice() {
        return couponprice;
    }

    public void setCouponprice(double couponprice) {
        this.couponprice = couponprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getExpername() {
        return expername;
    }

    public void setExpername(String expername) {
        this.expername = expername;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public int getGetpoint() {
        return getpoint;
    }

    public void setGetpoint(int getpoint) {
        this.getpoint = getpoint;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getInvoicecontent() {
        return invoicecontent;
    }

    public void setInvoicecontent(String invoicecontent) {
        this.invoicecontent = invoicecontent;
    }

    public String getInvoicetitle() {
        return invoicetitle;
    }

    public void setInvoicetitle(String invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(int isinvoice) {
        this.isinvoice = isinvoice;
    }

    public String getLogisticscode() {
        return logisticscode;
    }

    public void setLogisticscode(String logisticscode) {
        this.logisticscode = logisticscode;
    }

    public int getOcount() {
        return ocount;
    }

    public void setOcount(int ocount) {
        this.ocount = ocount;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public double getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(double orderprice) {
        this.orderprice = orderprice;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getRecaddress() {
        return recaddress;
    }

    public void setRecaddress(String recaddress) {
        this.recaddress = recaddress;
    }

    public String getRecphone() {
        return recphone;
    }

    public void setRecphone(String recphone) {
        this.recphone = recphone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShoptel() {
        return shoptel;
    }

    public void setShoptel(String shoptel) {
        this.shoptel = shoptel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ProsBean> getPros() {
        return pros;
    }

    /**
     * Stores the caller's list reference directly, and passing null makes getPros return null.
     */
    public void setPros(List<ProsBean> pros) {
        this.pros = pros;
    }

    public String getApplycode() {
        return applycode;
    }

    public void setApplycode(String applycode) {
        this.applycode = applycode;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getReturncontact() {
        return returncontact;
    }

    public void setReturncontact(String returncontact) {
        this.returncontact = returncontact;
    }

    public String getReturnreason() {
        return returnreason;
    }

    public void setReturnreason(String returnreason) {
        this.returnreason = returnreason;
    }

    public String getReturnrecaddress() {
        return returnrecaddress;
    }

    public void setReturnrecaddress(String returnrecaddress) {
        this.returnrecaddress = returnrecaddress;
    }

    public String getReturnrecphone() {
        return returnrecphone;
    }

    public void setReturnrecphone(String returnrecphone) {
        this.returnrecphone = returnrecphone;
    }

    public String getReturntype() {
        return returntype;
    }

    public void setReturntype(String returntype) {
        this.returntype = returntype;
    }

    public String getServicetype() {
        return servicetype;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

}
