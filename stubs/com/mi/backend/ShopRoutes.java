// Stand-in for the app's shop backend (see ShopBackend): the path table and the operations it maps the app's paths to.
package com.mi.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.mi.backend.ShopBackend.envelope;
import static com.mi.backend.ShopBackend.now;
import static com.mi.backend.ShopBackend.num;

/**
 * Each line of {@link #TABLE}: path, operation, collection ("-" for none), options.
 * Options: mine (the signed-in user's records and unowned ones), one (the user's single record),
 * auto + init=f:v (create it on first read), shop (records of the user's shop), owner=F (F is the
 * user), where=f:v,f:!v,f:* (fixed filters), by=param[:field][~ prefix|* contains] (filters from
 * params), id=params / key=fields (how detail and state find a record), set=f:v ($param, $now, $me,
 * null), need=f:v|w (state precondition), refund (a paid order's money goes back to the wallet),
 * mirror=f:v (a delivery step also set on its order), alias=a:b (a posted field also stored as b),
 * files=param:idField:urlField (uploaded file ids to URLs), answer=f (answer the file f names),
 * view=a:b or a:=const (answer copies), join=name:collection:field, new (newest first),
 * single=f (one record per user holds f=1), upd (save only edits), and for orders biz=kind,
 * gid=params (the goods id), pricef=field (the price field), after (after-sales rows).
 * all=v: the value of a by-param that means all (as -1 does). flag=f,g: a posted true/false stored as 1/0.
 */
final class ShopRoutes {

    static final Set<String> OPEN = Set.of("/sys/sms/loginCode", "/login", "/wxLoginCode");

    static final String TABLE = """
            # sign-in, the user, files
            /sys/sms/loginCode                  sms          -
            /company/company/sendSms            sms          -            phone=newPhone
            /login                              login        user
            /wxLoginCode                        wxlogin      user
            /user/bindPhone                     bindphone    user
            /user/bindWxByCode                  bindwx       user
            /user/detail                        me           user
            /user/edit                          useredit     user
            /user/icon                          usericon     user
            /user/zx                            zx           user
            /user/zxSubmit                      zxsubmit     user
            /user/tech/zx                       techzx       user
            /sys/upload                         upload       -
            /user/device/location               save         device       one
            /gps/search                         list         place        by=keyWord:name|address*
            /other/smartVerify/init             verify       -
            # addresses, contacts, messages
            /user/address/list                  list         address      mine new
            /user/address/detail                detail       address      mine
            /user/address/save                  save         address      mine single=isDefault
            /user/address/dels                  delete       address      mine
            /user/contact/save                  save         contact      mine
            /user/notice/unReadCount            unread       notice       mine
            /user/notice/readAll                readall      notice       mine
            /user/notice/slist                  list         notice       mine new where=noticeType:0
            /user/notice/ulist                  list         notice       mine new where=noticeType:1
            # wallet, paying, invoices
            /user/wallet/detail                 wallet       wallet-rec
            /shop/wallet/detail                 wallet       shop-wallet-rec
            /user/wallet/findWalletRec          list         wallet-rec   mine new
            /shop/wallet/list                   list         shop-wallet-rec mine new
            /user/wallet/findList               list         recharge
            /refund/withdrawal/submitWallet     withdraw     wallet-rec
            /refund/withdrawal/submitShopWallet withdraw     shop-wallet-rec
            /pay/order/genWallet                genwallet    recharge
            /pay/order/price                    payprice     order
            /pay/order/balance                  paybalance   order
            /pay/order/wxpay                    paywx        order
            /pay/order/alipay                   payali       order
            /pay/bjorder/list                   list         order        mine new where=biz:bj,payStatus:0
            /user/invoice/list                  list         invoice      mine
            /user/invoice/detail                detail       invoice      mine
            /user/invoice/save                  save         invoice      mine single=isDefault
            /user/invoice/total                 invoicetotal invoice-rec
            /user/invoice-rec/list              list         invoice-rec  mine new
            /invoice/order/list                 list         order        owner=userid new where=payStatus:1,invoiced:!1,isCancel:!1
            /invoice/order/save                 invoicesave  invoice-rec
            # drinking water
            /sys/dict-data/wlist                list         dict-wlist
            /water/goods/list                   list         goods-water  by=goodsCateId
            /water/goods/detail                 detail       goods-water
            /water/goods/price                  price        goods-water
            /water/goods/sum                    sum          goods-water
            /water/goods/blist                  blist        goods-water  by=pkid:goodsCateId where=isBackBarrel:true
            /water/goods/channel                channel      goods-water
            /water/goods/preList                list         pre-goods
            /water/goods/welList                list         pre-goods
            /water/order/firstOrder             firstorder   order
            /water/order/submitBatch            submit       goods-water  biz=water
            /water/order/channelSubmit          submit       goods-water  biz=water
            /water/order/submitBarrel           submit       goods-water  biz=water
            /water/order/list                   list         order        mine new where=biz:water by=status
            /water/order/detail                 detail       order        mine key=pkid|aftersaleId
            /water/order/sdetail                detail       order        mine key=pkid|aftersaleId
            /water/order/cancel                 state        order        mine need=status:0|1 set=status:4,isCancel:1,shippingStatus:5,cancelReason:$reason refund
            /water/order/finish                 state        order        mine key=pkid|aftersaleId set=status:2,finishTime:$now
            /water/order/notice                 state        order        mine set=noticeTime:$now
            /water/aftersale/applySubmit        aftersale    order
            /water/aftersale/list               list         order        mine new where=biz:water,aftersaleId:* view=orderId:pkid,pkid:aftersaleId,status:=3
            /water/aftersale/cancel             state        order        mine key=pkid|aftersaleId need=biz:water,aftersaleStatus:0 set=aftersaleStatus:7,status:1,isAftersale:0,aftersaleProcess:已撤销
            /water/user-barrel/list             list         user-barrel  mine
            /water/user-barrel/num              detail       user-barrel  mine id=goodsId key=goodsId
            /water/user-equipment/list          list         equipment    mine
            /water/user-equipment/detail        detail       equipment    mine
            # enterprise account, pre-stored water, public welfare
            /company/company/detail             company      company
            /company/company/save               save         company      one alias=assistantId:assistantID
            /company/company/saveOther          save         company      one files=sfzFileId:sfzId:sfz,sfzFmFileId:sfzfmId:sfzfm
            /company/company/submit             state        company      one set=recStatus:3
            /company/company/resave             state        company      one set=recStatus:3
            /company/company/status             state        company      one set=isFirst:$isFirst
            /company/company/transfer           transfer     company
            /company/company/customer           detail       customer
            /company/num/detail                 num          goods-water
            /company/num/submit                 submit       goods-water  biz=companyNum
            /company/pre-storage/list           list         pre-storage  mine new by=goodsId,date:createTime~
            /company/sub-user/list              list         sub-user     mine
            /company/sub-user/detail            detail       sub-user     mine
            /company/sub-user/save              save         sub-user     mine alias=phone:account,setting:settings
            /company/sub-user/del               delete       sub-user     mine
            /welfare/account/detail             welfare      pre-goods
            /welfare/account/submit             submit       goods-water  biz=welfare
            /welfare/account-detail/count       welfarecount welfare-detail
            /welfare/account-detail/lists       list         welfare-detail mine new by=date:createTime~
            /welfare/donate/submit              donate       welfare-detail
            /welfare/display/list               list         welfare-display new
            /welfare/display/top                list         welfare-display new
            /welfare/notice/list                list         welfare-notice new
            /welfare/notice/top                 top          welfare-notice
            /sys/dict-data/welfareTarget        list         dict-welfareTarget
            # common consumer services
            /sys/dict-data/shopCate             list         dict-shopCate
            /shop/shop/cateList                 list         shop         by=shopCateId all=0
            /shop/shop/findByPkid               detail       shop
            /customer/manager/list              list         customer     where=serviceType:0
            /customer/manager/calist            list         customer     where=serviceType:0
            /customer/agent/list                list         customer     where=serviceType:1
            /customer/email/list                list         email
            /customer/manager/bind              state        customer     id=customerManagerId set=isBind:1
            /user/security/detail               one          security     auto init=isSound:0,isVideo:0,contact:,phone:
            /user/security/contact              save         security     one alias=name:contact
            /user/security/sound                save         security     one flag=isSound
            /user/security/video                save         security     one flag=isVideo
            /user/security/sms                  sos          security
            /user/security/saveSound            save         security-file mine set=isVideo:0 files=soundFileId:soundFileId:fileId answer=soundFileId
            /user/security/soundList            list         security-file mine new where=isVideo:0
            /user/security/videoList            list         security-file mine new where=isVideo:1
            /credit/user/detail                 one          credit       auto init=status:0,score:0,settleType:0,isRec:0,uname:,account:
            /credit/user/detailAndFile          one          credit       auto init=status:0,score:0,settleType:0,isRec:0,uname:,account:
            /credit/user/save                   save         credit       one
            /credit/user/saveOther              save         credit       one files=otherFileId:otherFileId:otherFiles,sfzFileId:sfzFileId:sfz,sfzfFileId:sfzfFileId:sfzf
            /credit/user/submit                 state        credit       one set=status:3
            /user/member/detail                 member       member-plan
            /user/member/serviceItem            list         member-item  by=memberType
            /user/member/pay                    submit       member-plan  biz=member gid=pkid pricef=money
            /user/member/pays                   submit       member-plan  biz=member gid=pkid pricef=money
            # shopping cart
            /cart/shopping-water/saveBatch      cartadd      cart-water   goods=goods-water
            /cart/shopping-eye/saveBatch        cartadd      cart-eye     goods=goods-eye
            /cart/shopping-tea/saveBatch        cartadd      cart-tea     goods=goods-tea
            /cart/shopping/list                 list         cart-water   mine new
            /cart/shopping/list-eye             list         cart-eye     mine new
            /cart/shopping/list-tea             list         cart-tea     mine new
            /cart/shopping/edit                 save         cart-water   mine upd alias=waterBackNum:waterBackBarrelNum
            /cart/shopping/edit-eye             save         cart-eye     mine upd alias=waterBackNum:waterBackBarrelNum
            /cart/shopping/edit-tea             save         cart-tea     mine upd alias=waterBackNum:waterBackBarrelNum
            /cart/shopping/del                  delete       cart-water   mine
            /cart/shopping/del-eye              delete       cart-eye     mine
            /cart/shopping/del-tea              delete       cart-tea     mine
            # eye vision
            /eye/goods/list                     list         goods-eye    by=goodsCateValue
            /eye/goods/detail                   detail       goods-eye
            /eye/goods/cdetail                  detail       goods-eye
            /eye/goods/price                    price        goods-eye
            /eye/goods/sum                      sum          goods-eye
            /eye/order/submit                   submit       goods-eye    biz=eye
            /eye/order/submitBatch              submit       goods-eye    biz=eye
            /eye/order/list                     list         order        mine new where=biz:eye by=status
            /eye/order/detail                   detail       order        mine key=pkid|aftersaleId
            /eye/order/sdetail                  detail       order        mine key=pkid|aftersaleId
            /eye/order/cancel                   state        order        mine need=status:0|1 set=status:4,isCancel:1,shippingStatus:5,cancelReason:$reason refund
            /eye/order/finish                   state        order        mine set=status:2,finishTime:$now
            /eye/order/notice                   state        order        mine set=noticeTime:$now
            /eye/order-aftersale/list           list         order        mine new where=biz:eye,aftersaleId:* view=orderId:pkid,pkid:aftersaleId,status:=3
            /eye/order-aftersale/cancel         state        order        mine key=pkid|aftersaleId need=aftersaleStatus:0 set=aftersaleStatus:7,status:1,isAftersale:0,aftersaleProcess:已撤销
            /eye/book-order/list                list         order        mine new where=biz:eyeBook by=status
            /eye/book-order/cancel              state        order        mine need=status:0|1 set=status:4,isCancel:1,shippingStatus:5,cancelReason:$reason refund
            /eye/user-card/list                 list         order        mine new where=biz:eyeCard,payStatus:1 view=cardName:goodsName,eyeId:goodsId,price:money,unit:goodsUnit
            /eye/user-card/listByEyeId          list         order        mine new where=biz:eyeCard,payStatus:1 view=name:goodsName,maxBookNum:num,goodsIds:goodsId
            /eye/user-card/ulistByPkid          cardpersons  card-person
            /eye/user-card/bindUser             bindcard     card-person
            # tea
            /sys/dict-data/tealist              list         dict-tealist
            /tea/goods/list                     list         goods-tea    by=goodsCateId
            /tea/goods/detail                   detail       goods-tea
            /tea/goods/price                    price        goods-tea
            /tea/goods/sum                      sum          goods-tea
            /tea/goods/plist                    list         goods-auction by=goodsCateId
            /tea/goods/pdetail                  detail       goods-auction join=recList:auction-rec:teaId
            /tea/goods/recList                  list         auction-rec  new by=pkid:teaId
            /tea/auction-order/submit           bid          goods-auction
            /tea/auction-order/list             list         order        mine new where=biz:teaAuction by=status view=endDate:endTime
            /tea/auction-order/detail           detail       order        mine
            /tea/order/submitBatch              submit       goods-tea    biz=tea
            /tea/order/list                     list         order        mine new where=biz:tea by=status
            /tea/order/detail                   detail       order        mine key=pkid|aftersaleId
            /tea/order/sdetail                  detail       order        mine key=pkid|aftersaleId
            /tea/order/cancel                   state        order        mine need=status:0|1 set=status:4,isCancel:1,shippingStatus:5,cancelReason:$reason refund
            /tea/order/finish                   state        order        mine set=status:2,finishTime:$now
            /tea/order/notice                   state        order        mine set=noticeTime:$now
            /tea/order-aftersale/applySubmit    aftersale    order
            /tea/order-aftersale/list           list         order        mine new where=biz:tea,aftersaleId:* view=orderId:pkid,pkid:aftersaleId,status:=3
            /tea/order-aftersale/cancel         state        order        mine key=pkid|aftersaleId need=aftersaleStatus:0 set=aftersaleStatus:7,status:1,isAftersale:0,aftersaleProcess:已撤销
            /tea/shop-book-order/submit         submit       shop         biz=teaRoom gid=shopId pricef=cleanFee
            /tea/shop-book-order/list           list         order        mine new where=biz:teaRoom by=status
            /tea/shop-book-order/detail         detail       order        mine
            /tea/shop-book-order/cancel         state        order        mine need=status:0|1 set=status:4,isCancel:1 refund
            /shop/tea/list                      list         shop         where=shopCateCode:tea view=shopId:pkid,name:shopName,logo:bandLogo,num:currentNumber,cleanPrice:cleanFee
            # courier
            /shipping/delivery-notice/list      list         delivery-notice mine new
            /shipping/order/topList             list         shipping     new owner=courierId where=status:!4,status:!5,status:!6
            /shipping/order/list                list         shipping     new where=status:1
            /shipping/order/zlist               list         shipping     new owner=courierId by=status
            /shipping/order/detail              detail       shipping
            /shipping/order/snatch              state        shipping     need=status:1 set=status:2,courierId:$me,snatchTime:$now mirror=shippingStatus:2
            /shipping/order/change              state        shipping     owner=courierId need=status:2 set=status:1,courierId:null mirror=shippingStatus:1
            /shipping/order/pickOver            state        shipping     owner=courierId need=status:2 set=status:3 mirror=shippingStatus:3
            /shipping/order/receiveConfirm      state        shipping     owner=courierId set=status:7,isReceive:true,num:$num,snum:$snum,files:$files
            /shipping/order/shippingOver        state        shipping     owner=courierId need=status:3|7 set=status:4,arriveTime:$now mirror=shippingStatus:4
            /user/tech/apply                    techapply    tech
            /user/tech/detail                   one          tech
            /user/tech/lockList                 list         tech-lock    mine new
            /user/tech/appeal                   state        tech-lock    mine set=appeal:1,appealTime:$now
            /sys/dict-data/techBizType          list         dict-techBizType
            /sys/dict-data/techMoney            list         dict-techMoney
            # shop
            /shop/shop/detail                   myshop       shop
            /shop/shop/edit                     shopedit     shop
            /shop/tea/editNum                   editnum      shop
            /shop/order/list                    shoporders   order        biz=water
            /shop/order/slist                   shoporders   order        biz=water after
            /shop/order/detail                  shopdetail   order        shop view=contactAddress:address,goodsLogo:url
            /shop/order/change                  state        order        shop set=exchange:1,aftersaleProcess:优质优价换货
            /shop/order/sdetail                 detail       order        shop id=aftersaleId key=aftersaleId view=contactAddress:address,goodsLogo:url,sqType:sqApplyType,status:aftersaleStatus
            /shop/order/sdetailBack             detail       order        shop id=aftersaleId key=aftersaleId view=contactAddress:address,goodsLogo:url,sqType:sqApplyType,backNum:num,backSnum:bnum,status:aftersaleStatus
            /shop/order/agree                   state        order        shop id=afterSaleId key=aftersaleId need=aftersaleStatus:0 set=aftersaleStatus:1,handlerType:$handlerType,aftersaleProcess:商家已同意
            /shop/order/refuse                  state        order        shop id=afterSaleId key=aftersaleId need=aftersaleStatus:0 set=aftersaleStatus:6,status:1,isAftersale:0,refusal:$reason,aftersaleProcess:商家已拒绝
            /shop/order/refund                  state        order        shop key=pkid|aftersaleId need=aftersaleStatus:1|2 set=aftersaleStatus:4,status:6,refund:true,refundTime:$now refund
            /shop/tea-order/list                shoporders   order        biz=tea
            /shop/tea-order/slist               shoporders   order        biz=tea after
            /shop/tea-order/detail              shopdetail   order        shop view=contactAddress:address,goodsLogo:url
            /shop/tea-order/change              state        order        shop set=exchange:1,aftersaleProcess:优质优价换货
            /shop/tea-order/sdetail             detail       order        shop id=aftersaleId key=aftersaleId view=contactAddress:address,goodsLogo:url,sqType:sqApplyType,status:aftersaleStatus
            /shop/tea-order/sdetailBack         detail       order        shop id=aftersaleId key=aftersaleId view=contactAddress:address,goodsLogo:url,sqType:sqApplyType,backNum:num,backSnum:bnum,status:aftersaleStatus
            /shop/tea-order/agree               state        order        shop id=afterSaleId key=aftersaleId need=aftersaleStatus:0 set=aftersaleStatus:1,handlerType:$handlerType,aftersaleProcess:商家已同意
            /shop/tea-order/refuse              state        order        shop id=afterSaleId key=aftersaleId need=aftersaleStatus:0 set=aftersaleStatus:6,status:1,isAftersale:0,refusal:$reason,aftersaleProcess:商家已拒绝
            /shop/tea-order/refund              state        order        shop key=pkid|aftersaleId need=aftersaleStatus:1|2 set=aftersaleStatus:4,status:6,refund:true,refundTime:$now refund
            /shop/tea-order/plist               list         order        shop new where=biz:teaAuction by=status view=endDate:endTime
            /shop/tea-order/pdetail             detail       order        shop
            /shop/tea-book-order/list           list         order        shop new where=biz:teaRoom by=status
            /shop/tea-book-order/detail         detail       order        shop
            /shop/tea-book-order/scanCheck      scan         order
            /shop/tea-book-order/checkOk        state        order        shop need=status:1 set=status:2,checkTime:$now
            /shop/tea-book-order/change         state        order        shop need=status:1 set=status:3
            /shop/report/profit                 profit       order
            /shop/report/barAndLine             chart        order
            /shop/water-repair-order/list       list         repair-order shop new by=status all=0
            /water/shop-instore/list            list         instore      shop new by=status
            /water/shop-instore/detail          detail       instore      shop
            /water/goods-stock/list             list         stock-water  by=shopId
            /water/goods-stock/status           state        stock-water  set=status:$status
            /tea/stock/list                     list         stock-tea    by=shopId
            /tea/stock/status                   state        stock-tea    set=status:$status
            /tea/stock/plist                    list         stock-auction shop view=pkid:goodsId
            /tea/stock/pstatus                  state        stock-auction shop key=pkid|goodsId set=status:$status
            /water/damage/list                  list         damage       shop new
            /water/damage/apply                 damage       damage       files=fileIds:otherFileIds:otherFiles
            /sys/dict-data/damageReason         list         dict-damageReason
            /sys/dict-data/afterSaleReason      list         dict-afterSaleReason
            /user/comment/shopByOrderId         shopinfo     order
            /user/comment/shopSubmit            comment      comment
            /user/comment/shopList              comments     comment
            /user/comment/shopScore             score        comment
            /user/comment/shopTotal             scoretotal   comment
            """;

    record Route(String path, String op, String coll, Map<String, String> o) {
        boolean has(String k) {
            return o.containsKey(k);
        }

        String opt(String k, String dflt) {
            return o.getOrDefault(k, dflt);
        }
    }

    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refusal(String message) {
            super(message);
        }
    }

    private final ShopBackend b;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    ShopRoutes(ShopBackend backend) {
        this.b = backend;
        for (String line : TABLE.split("\n")) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] t = line.split("\\s+");
            Map<String, String> o = new HashMap<>();
            for (int i = 3; i < t.length; i++) {
                int eq = t[i].indexOf('=');
                o.put(eq < 0 ? t[i] : t[i].substring(0, eq), eq < 0 ? "" : t[i].substring(eq + 1));
            }
            routes.put(t[0], new Route(t[0], t[1], t[2], o));
        }
    }

    JsonObject answer(ShopBackend.Req q) {
        Route r = routes.get(q.path);
        if (r == null) return envelope(404, "接口不存在: " + q.path, null);
        try {
            return envelope(200, "操作成功", run(r, q));
        } catch (Refusal e) {
            return envelope(500, e.getMessage(), null);
        }
    }

    private JsonElement run(Route r, ShopBackend.Req q) {
        JsonObject me = q.user;
        switch (r.op) {
            case "list": return list(r, q);
            case "blist": {
                // each goods' returnable barrels: the user's empty barrels of it (user-barrel num)
                JsonArray out = list(r, q);
                for (JsonElement e : out) {
                    int held = 0;
                    for (JsonObject ub : b.coll("user-barrel")) if (isMine(ub, me) && same(ub.get("goodsId"), s(e.getAsJsonObject(), "pkid"))) held += (int) dbl(ub, "num");
                    e.getAsJsonObject().addProperty("barrelNum", held);
                }
                return out;
            }
            case "detail": return view(r, find(r, q));
            case "one": return copy(mineOne(r, q, r.has("auto")));
            case "save": {
                JsonObject rec = save(r, q);
                return r.has("answer") ? fileEntity(longOf(s(rec, r.o.get("answer")))) : copy(rec);
            }
            case "shopedit": {
                JsonObject shop = myShop(me, true);
                JsonObject posted = fields(q);
                posted.remove("pkid");
                // bandLogo is sent as the logo's file id: kept as bandLogoId, with its URL as bandLogo
                JsonElement logo = posted.remove("bandLogo");
                if (logo != null && !logo.isJsonNull() && longOf(logo.getAsString()) != 0) {
                    posted.add("bandLogoId", logo);
                    posted.addProperty("bandLogo", b.fileUrl(longOf(logo.getAsString())));
                }
                posted.entrySet().forEach(e -> shop.add(e.getKey(), e.getValue()));
                shop.addProperty("updateTime", now());
                return null;
            }
            case "delete": return delete(r, q);
            case "state": return state(r, q);
            case "price": return price(r, q);
            case "sum": return sum(r, q);
            case "submit": return submit(r, q);
            case "sms": {
                String phone = str(q, r.opt("phone", "phone"));
                if (phone == null || !phone.matches("1\\d{10}")) throw new Refusal("手机号格式不正确");
                b.issueSmsCode(phone);
                return null;
            }
            case "login": return login(q);
            case "wxlogin": return wxLogin(q);
            case "bindphone": return bindPhone(q);
            case "bindwx": {
                String code = need(q, "code");
                String openid = "wx-" + code;
                for (JsonObject u : b.coll("user")) {
                    if (u != me && openid.equals(s(u, "wxOpenid"))) throw new Refusal("该微信已绑定其他账号");
                }
                me.addProperty("wxOpenid", openid);
                return null;
            }
            case "me": return userView(me);
            case "useredit": return userEdit(q);
            case "usericon": {
                long fileId = longOf(need(q, "fileId"));
                if (!b.files.containsKey(fileId)) throw new Refusal("文件不存在");
                me.addProperty("icon", b.fileUrl(fileId));
                return fileEntity(fileId);
            }
            case "upload": {
                if (q.uploads.isEmpty()) throw new Refusal("没有上传文件");
                ShopBackend.Upload up = q.uploads.get(0);
                long id = b.newId();
                b.files.put(id, up.bytes());
                b.fileNames.put(id, up.fileName());
                return fileEntity(id);
            }
            case "zx": {
                double balance = balance(me, "wallet-rec");
                if (balance > 0) throw new Refusal("账户尚有余额¥" + num(balance) + "未提现");
                for (JsonObject o : b.coll("order")) {
                    if (isOwn(o, me) && "1".equals(s(o, "status"))) throw new Refusal("尚有未完成的订单");
                }
                deleteUser(me);
                return null;
            }
            case "zxsubmit": deleteUser(me); return null;
            case "techzx": {
                JsonArray kept = new JsonArray();
                for (JsonElement role : me.getAsJsonArray("roles")) {
                    int code = role.getAsJsonObject().get("roleCode").getAsInt();
                    if (code != 1 && code != 11 && code != 12) kept.add(role);
                }
                me.add("roles", kept);
                b.coll("tech").removeIf(t -> isOwn(t, me));
                return null;
            }
            case "verify": {
                // This stub answers at once with a fixed success and a random CertifyId, without
                // calling any verification service.
                JsonObject o = new JsonObject();
                o.addProperty("Code", "200");
                o.addProperty("Message", "success");
                o.addProperty("RequestId", java.util.UUID.randomUUID().toString());
                JsonObject ro = new JsonObject();
                ro.addProperty("CertifyId", "cert" + HexFormat.of().toHexDigits(ShopBackend.RANDOM.nextLong()));
                o.add("ResultObject", ro);
                return o;
            }
            case "unread": return unread(r, q);
            case "readall": {
                for (JsonObject n : b.coll(r.coll)) if (isMine(n, me)) n.addProperty("isRead", 1);
                return null;
            }
            case "wallet": {
                JsonObject w = one("wallet", me, true, "status:1");
                JsonObject out = w.deepCopy();
                double in = 0, spent = 0;
                for (JsonObject rec : b.coll(r.coll)) {
                    if (!isOwn(rec, me)) continue;
                    if (isTrue(rec.get("isOut"))) spent += dbl(rec, "money"); else in += dbl(rec, "money");
                }
                out.add("balance", num(in - spent));
                out.add("income", num(in));
                out.add("totalConsumeMoney", num(spent));
                out.addProperty("orderNum", b.coll("order").stream().filter(o -> isOwn(o, me)).count());
                return out;
            }
            case "withdraw": {
                double money = dblOf(need(q, "money"));
                if (money <= 0) throw new Refusal("提现金额有误");
                if (balance(me, r.coll) < money) throw new Refusal("余额不足");
                JsonObject rec = walletRec(me, "提现至" + ("1".equals(str(q, "wayType")) ? "支付宝" : "微信"), money, true);
                rec.addProperty("status", 0);
                rec.add("alipay", q.params.get("alipay"));
                rec.add("name", q.params.get("name"));
                b.put(r.coll, rec);
                return null;
            }
            case "genwallet": return genWallet(r, q);
            case "payprice": {
                double total = 0;
                for (JsonObject o : ordersByCode(need(q, "orderCode"), me)) total += dbl(o, "money");
                return new JsonPrimitive(Math.round(total * 100) / 100.0);
            }
            case "paybalance": {
                List<JsonObject> orders = unpaid(ordersByCode(need(q, "orderCode"), me));
                double total = 0;
                for (JsonObject o : orders) total += dbl(o, "money");
                if (balance(me, "wallet-rec") < total) throw new Refusal("余额不足");
                b.put("wallet-rec", walletRec(me, "订单支付", total, true));
                markPaid(orders);
                return null;
            }
            case "paywx": return wxPay(unpaid(ordersByCode(need(q, "orderCode"), me)));
            case "payali": return new JsonPrimitive(aliPay(unpaid(ordersByCode(need(q, "orderCode"), me))));
            case "invoicetotal": return invoiceTotal(r, me);
            case "invoicesave": return invoiceSave(r, q);
            case "firstorder": {
                for (JsonObject o : b.coll("order")) {
                    if (isOwn(o, me) && "water".equals(s(o, "biz")) && isTrue(o.get("payStatus"))) return new JsonPrimitive(false);
                }
                return new JsonPrimitive(true);
            }
            case "channel": {
                long gid = longOf(need(q, "pkid"));
                JsonObject goods = b.find(r.coll, gid);
                JsonArray out = new JsonArray();
                JsonObject company = ownRecord("company", me);
                for (int type = 1; type <= 2; type++) {
                    JsonObject c = new JsonObject();
                    c.addProperty("channelType", type);
                    c.addProperty("goodsId", gid);
                    c.addProperty("num", channelNum(me, type, gid));
                    c.addProperty("name", type == 1 ? "企业预存" : "公益桶");
                    c.addProperty("unit", goods == null ? "桶" : s(goods, "unit"));
                    c.add("companyId", type == 1 && company != null ? company.get("pkid") : JsonNull.INSTANCE);
                    out.add(c);
                }
                return out;
            }
            case "num": {
                long gid = longOf(need(q, "goodsId"));
                JsonObject company = ownRecord("company", me);
                JsonObject o = new JsonObject();
                o.addProperty("goodsId", gid);
                o.addProperty("num", channelNum(me, 1, gid));
                o.add("companyId", company == null ? JsonNull.INSTANCE : company.get("pkid"));
                o.addProperty("updateTime", now());
                return o;
            }
            case "company": {
                JsonObject c = one(r.coll, me, true, "status:0,recStatus:0,num:0");
                if (!c.has("account")) c.addProperty("account", s(me, "phone"));
                JsonObject out = c.deepCopy();
                int total = 0;
                for (JsonObject g : b.coll("pre-goods")) total += channelNum(me, 1, longOf(s(g, "goodsId")));
                out.addProperty("num", total);
                return out;
            }
            case "transfer": {
                String phone = need(q, "newPhone");
                checkCode(phone, need(q, "phoneCode"));
                JsonObject c = ownRecord(r.coll, me);
                if (c == null) throw new Refusal("企业信息不存在");
                JsonObject to = b.userByPhone(phone);
                if (to == null) throw new Refusal("该手机号未注册");
                c.addProperty("userid", to.get("pkid").getAsLong());
                c.addProperty("adminPhone", phone);
                c.addProperty("adminName", s(to, "nickname"));
                b.smsCodes.remove(phone);
                return null;
            }
            case "welfare": {
                JsonObject w = new JsonObject();
                w.addProperty("welfareNum", channelNum(me, 2, 0));
                int donated = 0;
                for (JsonObject d : b.coll("welfare-detail")) {
                    if (isOwn(d, me) && isTrue(d.get("isOut")) && d.has("welfareTarget")) donated += (int) dbl(d, "num");
                }
                w.addProperty("donationNum", donated);
                w.addProperty("isCompany", ownRecord("company", me) == null ? 0 : 1);
                w.add("list", list(r, q));
                w.add("pkid", me.get("pkid"));
                return w;
            }
            case "welfarecount": {
                double n = 0;
                for (JsonObject d : b.coll(r.coll)) if (isTrue(d.get("isOut")) && d.has("welfareTarget")) n += dbl(d, "num");
                return new JsonPrimitive(n);
            }
            case "donate": {
                int n = (int) dblOf(need(q, "barrelNum"));
                if (n <= 0) throw new Refusal("请填写捐赠数量");
                if (channelNum(me, 2, 0) < n) throw new Refusal("爱心桶数量不足");
                JsonObject d = fields(q);
                d.addProperty("userid", me.get("pkid").getAsLong());
                d.addProperty("num", n);
                d.addProperty("isOut", 1);
                d.addProperty("cateNo", 1);
                d.addProperty("welfareNum", n);
                d.addProperty("title", "捐赠给" + str(q, "welfareTarget"));
                d.add("phone", me.get("phone"));
                b.put(r.coll, d);
                return null;
            }
            case "top": {
                List<JsonObject> all = b.coll(r.coll);
                return new JsonPrimitive(all.isEmpty() ? "" : s(all.get(all.size() - 1), "content"));
            }
            case "member": return member(r, q);
            case "cartadd": return cartAdd(r, q);
            case "cardpersons": {
                long card = longOf(need(q, "pkid"));
                requireCard(card, me);
                JsonArray out = new JsonArray();
                for (JsonObject c : b.coll("contact")) {
                    if (!isMine(c, me)) continue;
                    JsonObject p = c.deepCopy();
                    p.addProperty("userContactId", c.get("pkid").getAsLong());
                    p.addProperty("userCardId", card);
                    p.addProperty("bind", cardBound(card, c.get("pkid").getAsLong()));
                    p.addProperty("newBind", false);
                    out.add(p);
                }
                return out;
            }
            case "bindcard": {
                long card = longOf(need(q, "userCardId"));
                requireCard(card, me);
                for (long contact : ids(q.params.get("userContactIds"))) {
                    if (cardBound(card, contact)) continue;
                    JsonObject link = new JsonObject();
                    link.addProperty("userCardId", card);
                    link.addProperty("userContactId", contact);
                    link.addProperty("userid", me.get("pkid").getAsLong());
                    b.put(r.coll, link);
                }
                return null;
            }
            case "bid": return bid(r, q);
            case "techapply": return techApply(r, q);
            case "sos": {
                JsonObject sec = ownRecord(r.coll, me);
                if (sec == null || s(sec, "phone").isEmpty()) throw new Refusal("请先设置紧急联系人");
                JsonObject sms = fields(q);
                sms.addProperty("userid", me.get("pkid").getAsLong());
                sms.add("to", sec.get("phone"));
                b.put("sos", sms);
                return null;
            }
            case "myshop": return copy(myShop(me, true));
            case "editnum": {
                JsonObject shop = myShop(me, true);
                shop.add("maxNumber", q.params.get("maxNum"));
                shop.add("currentNumber", q.params.get("num"));
                return null;
            }
            case "shoporders": return shopOrders(r, q);
            case "shopdetail": {
                // the order as the shop's lists show it: the shop's status code
                JsonObject o = find(r, q);
                JsonObject d = view(r, o);
                d.addProperty("status", shopStatus(o));
                return d;
            }
            case "scan": {
                String code = need(q, "saleCode");
                JsonObject shop = myShop(me, true);
                for (JsonObject o : b.coll(r.coll)) {
                    if ("teaRoom".equals(s(o, "biz")) && code.equals(s(o, "saleCode")) && same(o.get("shopId"), s(shop, "pkid"))) {
                        return new JsonPrimitive(s(o, "pkid"));
                    }
                }
                throw new Refusal("核销码无效");
            }
            case "profit": return profit(r, me);
            case "chart": return chart(r, q);
            case "damage": {
                JsonObject shop = myShop(me, true);
                JsonObject d = save(r, q);
                d.add("shopId", shop.get("pkid"));
                // the app sends the stock row's pkid as goodsId
                JsonObject stock = b.find("stock-water", longOf(s(d, "goodsId")));
                JsonObject goods = stock == null ? null : b.find("goods-water", longOf(s(stock, "goodsId")));
                // the record's otherFiles is one text: the URLs joined by commas
                if (d.has("otherFiles") && d.get("otherFiles").isJsonArray()) {
                    List<String> urls = new ArrayList<>();
                    for (JsonElement u : d.getAsJsonArray("otherFiles")) urls.add(u.getAsString());
                    d.addProperty("otherFiles", String.join(",", urls));
                }
                double price = goods != null ? dbl(goods, "price") : stock != null ? dbl(stock, "price") : 0;
                d.add("money", num(price * dbl(d, "num")));
                d.addProperty("goodsLogo", goods != null ? s(goods, "logo") : stock != null ? s(stock, "logo") : "");
                return null;
            }
            case "shopinfo": {
                JsonObject order = b.find("order", longOf(need(q, "orderId")));
                if (order == null || !isMine(order, me)) throw new Refusal("订单不存在");
                JsonObject shop = order.has("shopId") ? b.find("shop", longOf(s(order, "shopId"))) : null;
                if (shop == null) throw new Refusal("订单未分配店铺");
                JsonObject o = new JsonObject();
                o.add("orderId", order.get("pkid"));
                o.add("shopId", shop.get("pkid"));
                o.add("shopName", shop.get("shopName"));
                o.add("shopLogo", shop.get("bandLogo"));
                o.add("shopAddress", shop.get("address"));
                o.add("titles", listOf("dict-shopCommentTitle"));
                return o;
            }
            case "comment": {
                JsonObject order = b.find("order", longOf(need(q, "orderId")));
                if (order == null || !isMine(order, me)) throw new Refusal("订单不存在");
                if (isTrue(order.get("isComment"))) throw new Refusal("该订单已评价");
                JsonObject c = fields(q);
                c.add("objId", q.params.get("shopId"));
                c.addProperty("objType", 0);
                c.add("userid", me.get("pkid"));
                c.add("nickname", me.get("nickname"));
                c.add("icon", me.get("icon"));
                c.addProperty("isNick", 0);
                c.addProperty("status", 1);
                c.add("reContents", new JsonArray());
                b.put(r.coll, c);
                order.addProperty("isComment", 1);
                return null;
            }
            case "comments": {
                String type = str(q, "scoreType");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : shopComments(r, me)) {
                    double score = dbl(c, "score");
                    boolean keep = switch (type == null ? "0" : type) {
                        case "1" -> score >= 4;
                        case "2" -> score >= 3 && score < 4;
                        case "3" -> score < 3;
                        default -> true;
                    };
                    if (keep) out.add(c);
                }
                java.util.Collections.reverse(out);
                return page(out, q, r);
            }
            case "score": {
                List<JsonObject> all = shopComments(r, me);
                double sum = 0;
                int good = 0;
                for (JsonObject c : all) {
                    sum += dbl(c, "score");
                    if (dbl(c, "score") >= 4) good++;
                }
                JsonObject o = new JsonObject();
                o.add("score", num(all.isEmpty() ? 0 : sum / all.size()));
                o.add("myd", num(all.isEmpty() ? 0 : 100.0 * good / all.size()));
                return o;
            }
            case "scoretotal": {
                int hp = 0, zp = 0, cp = 0;
                List<JsonObject> all = shopComments(r, me);
                for (JsonObject c : all) {
                    double score = dbl(c, "score");
                    if (score >= 4) hp++; else if (score >= 3) zp++; else cp++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("totalNum", all.size());
                o.addProperty("hpNum", hp);
                o.addProperty("zpNum", zp);
                o.addProperty("cpNum", cp);
                return o;
            }
            case "aftersale": return afterSale(q);
            default: throw new IllegalStateException("no operation " + r.op);
        }
    }

    // ---- generic record operations ----

    private JsonArray list(Route r, ShopBackend.Req q) {
        List<JsonObject> recs = scope(r, q);
        if (r.has("new")) java.util.Collections.reverse(recs);
        JsonArray out = page(recs, q, r);
        JsonArray viewed = new JsonArray();
        for (JsonElement e : out) viewed.add(view(r, e.getAsJsonObject()));
        return viewed;
    }

    private JsonArray page(List<JsonObject> recs, ShopBackend.Req q, Route r) {
        int size = intParam(q, "pageSize", 0);
        int pageNum = Math.max(1, intParam(q, "pageNum", 1));
        int from = size > 0 ? Math.min(recs.size(), (pageNum - 1) * size) : 0;
        int to = size > 0 ? Math.min(recs.size(), from + size) : recs.size();
        JsonArray out = new JsonArray();
        for (JsonObject rec : recs.subList(from, to)) out.add(rec.deepCopy());
        return out;
    }

    private List<JsonObject> scope(Route r, ShopBackend.Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : b.coll(r.coll)) {
            if (inScope(r, q, rec) && matchesWhere(r.opt("where", ""), rec) && matchesBy(r.opt("by", ""), q, rec, r.opt("all", "-1"))) out.add(rec);
        }
        return out;
    }

    private boolean inScope(Route r, ShopBackend.Req q, JsonObject rec) {
        if (r.has("mine") && !isMine(rec, q.user)) return false;
        if (r.has("one") && !isOwn(rec, q.user)) return false;
        if (r.has("owner") && !same(rec.get(r.o.get("owner")), s(q.user, "pkid"))) return false;
        if (r.has("shop")) {
            JsonObject shop = myShop(q.user, true);
            JsonElement sid = rec.get("shopId");
            if (sid != null && !sid.isJsonNull() && !same(sid, s(shop, "pkid"))) return false;
        }
        return true;
    }

    private static boolean matchesWhere(String where, JsonObject rec) {
        if (where.isEmpty()) return true;
        for (String cond : where.split(",")) {
            int c = cond.indexOf(':');
            String field = cond.substring(0, c), want = cond.substring(c + 1);
            JsonElement v = rec.get(field);
            boolean present = v != null && !v.isJsonNull();
            if (want.equals("*")) {
                if (!present) return false;
            } else if (want.startsWith("!")) {
                if (present && same(v, want.substring(1))) return false;
            } else if (!present || !same(v, want)) {
                return false;
            }
        }
        return true;
    }

    /** A param filter applies where the record has the field; -1, all=v or an empty value means all. */
    private static boolean matchesBy(String by, ShopBackend.Req q, JsonObject rec, String all) {
        if (by.isEmpty()) return true;
        for (String f : by.split(",")) {
            String[] pf = f.split(":", 2);
            String value = str(q, pf[0]);
            if (value == null || value.isEmpty() || value.equals("-1") || value.equals(all)) continue;
            String fields = pf.length > 1 ? pf[1] : pf[0];
            char mode = fields.endsWith("~") || fields.endsWith("*") ? fields.charAt(fields.length() - 1) : '=';
            if (mode != '=') fields = fields.substring(0, fields.length() - 1);
            boolean anyField = false, hit = false;
            for (String field : fields.split("\\|")) {
                JsonElement v = rec.get(field);
                if (v == null || v.isJsonNull()) continue;
                anyField = true;
                String text = v.isJsonPrimitive() ? v.getAsString() : v.toString();
                hit |= mode == '~' ? text.startsWith(value) : mode == '*' ? text.contains(value) : same(v, value);
            }
            if (anyField && !hit) return false;
        }
        return true;
    }

    private JsonObject view(Route r, JsonObject rec) {
        JsonObject out = rec.deepCopy();
        out.remove("roles");
        if (r.has("join")) {
            String[] j = r.o.get("join").split(":");
            JsonArray joined = new JsonArray();
            List<JsonObject> all = b.coll(j[1]);
            for (int i = all.size() - 1; i >= 0; i--) if (same(all.get(i).get(j[2]), s(rec, "pkid"))) joined.add(all.get(i).deepCopy());
            out.add(j[0], joined);
            out.addProperty(j[0] + "Count", joined.size());
        }
        if (r.has("view")) {
            for (String pair : r.o.get("view").split(",")) {
                int c = pair.indexOf(':');
                String to = pair.substring(0, c), from = pair.substring(c + 1);
                if (from.startsWith("=")) out.addProperty(to, from.substring(1));
                else if (rec.has(from)) out.add(to, rec.get(from).deepCopy());
            }
        }
        return out;
    }

    private JsonObject find(Route r, ShopBackend.Req q) {
        if (r.has("one")) return mineOne(r, q, false);
        String id = null;
        for (String p : r.opt("id", "pkid|id").split("\\|")) if (id == null || id.isEmpty()) id = str(q, p);
        if (id == null || id.isEmpty()) throw new Refusal("缺少参数 " + r.opt("id", "pkid"));
        String[] keys = r.opt("key", "pkid").split("\\|");
        for (JsonObject rec : scope(r, q)) {
            for (String k : keys) if (same(rec.get(k), id)) return rec;
        }
        throw new Refusal("记录不存在");
    }

    private JsonObject mineOne(Route r, ShopBackend.Req q, boolean create) {
        JsonObject rec = one(r.coll, q.user, create, r.opt("init", ""));
        if (rec == null) throw new Refusal("记录不存在");
        return rec;
    }

    /** The user's own single record in the collection, created (with init fields) when asked. */
    private JsonObject one(String coll, JsonObject me, boolean create, String init) {
        JsonObject rec = ownRecord(coll, me);
        if (rec != null || !create) return rec;
        rec = new JsonObject();
        rec.addProperty("userid", me.get("pkid").getAsLong());
        if (!init.isEmpty()) {
            for (String pair : init.split(",")) {
                int c = pair.indexOf(':');
                rec.add(pair.substring(0, c), literal(pair.substring(c + 1)));
            }
        }
        b.put(coll, rec);
        return ownRecord(coll, me);
    }

    private JsonObject save(Route r, ShopBackend.Req q) {
        JsonObject posted = fields(q);
        posted.remove("pkid");
        posted.remove("id");
        if (r.has("alias")) {
            for (String pair : r.o.get("alias").split(",")) {
                String[] ab = pair.split(":");
                if (posted.has(ab[0])) posted.add(ab[1], posted.get(ab[0]).deepCopy());
            }
        }
        if (r.has("flag")) {
            for (String f : r.o.get("flag").split(",")) if (posted.has(f)) posted.addProperty(f, isTrue(posted.get(f)) ? 1 : 0);
        }
        if (r.has("files")) {
            for (String spec : r.o.get("files").split(",")) {
                String[] f = spec.split(":");
                JsonElement v = posted.get(f[0]);
                if (v == null || v.isJsonNull()) continue;
                posted.add(f[1], v.deepCopy());
                if (v.isJsonArray() || (v.isJsonPrimitive() && v.getAsString().startsWith("["))) {
                    JsonArray urls = new JsonArray();
                    for (long id : ids(v)) urls.add(b.fileUrl(id));
                    posted.add(f[2], urls);
                } else if (!v.getAsString().isEmpty()) {
                    posted.addProperty(f[2], b.fileUrl(longOf(v.getAsString())));
                }
            }
        }
        applySet(r.opt("set", ""), posted, q);
        JsonObject rec;
        String id = str(q, "pkid");
        if (r.has("one")) {
            rec = one(r.coll, q.user, true, "");
        } else if (id != null && !id.isEmpty() && !id.equals("0")) {
            rec = find(r, q);
        } else if (r.has("upd")) {
            throw new Refusal("缺少参数 pkid");
        } else {
            JsonObject fresh = new JsonObject();
            if (r.has("mine")) fresh.addProperty("userid", q.user.get("pkid").getAsLong());
            if (r.has("shop")) fresh.add("shopId", myShop(q.user, true).get("pkid"));
            rec = b.find(r.coll, b.put(r.coll, fresh).get("pkid").getAsLong());
        }
        posted.entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
        rec.addProperty("updateTime", now());
        if (r.has("single") && isTrue(rec.get(r.o.get("single")))) {
            for (JsonObject other : scope(r, q)) if (other != rec) other.addProperty(r.o.get("single"), 0);
        }
        return rec;
    }

    private JsonElement delete(Route r, ShopBackend.Req q) {
        List<Long> ids = new ArrayList<>(ids(q.params.get("ids")));
        for (String p : new String[]{"pkid", "id"}) if (str(q, p) != null && !str(q, p).isEmpty()) ids.add(longOf(str(q, p)));
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject rec : scope(r, q)) if (ids.contains(rec.get("pkid").getAsLong())) hit.add(rec);
        if (hit.isEmpty()) throw new Refusal("记录不存在");
        b.coll(r.coll).removeAll(hit);
        return null;
    }

    private JsonElement state(Route r, ShopBackend.Req q) {
        JsonObject rec = find(r, q);
        if (r.has("need")) {
            for (String cond : r.o.get("need").split(",")) {
                int c = cond.indexOf(':');
                boolean ok = false;
                for (String v : cond.substring(c + 1).split("\\|")) ok |= same(rec.get(cond.substring(0, c)), v);
                if (!ok) throw new Refusal("当前状态不可操作");
            }
        }
        boolean wasPaid = isTrue(rec.get("payStatus"));
        applySet(r.opt("set", ""), rec, q);
        if (r.has("refund") && wasPaid) {
            double money = dbl(rec, "money");
            rec.add("refundMoney", num(money));
            JsonObject owner = b.find("user", longOf(s(rec, "userid")));
            if (owner != null && money > 0) b.put("wallet-rec", walletRec(owner, "订单退款 " + s(rec, "orderCode"), money, false));
        }
        if (r.has("mirror") && rec.has("orderId")) {
            JsonObject order = b.find("order", longOf(s(rec, "orderId")));
            if (order != null) {
                String[] m = r.o.get("mirror").split(":");
                order.add(m[0], literal(m[1]));
                if (m[1].equals("2") && order.has("shipping") && order.get("shipping").isJsonObject()) {
                    JsonObject shipping = order.getAsJsonObject("shipping");
                    shipping.add("name", q.user.get("nickname"));
                    shipping.add("phone", q.user.get("phone"));
                    shipping.addProperty("arrivalTime", now());
                }
            }
        }
        return null;
    }

    private void applySet(String set, JsonObject rec, ShopBackend.Req q) {
        if (set.isEmpty()) return;
        for (String pair : set.split(",")) {
            int c = pair.indexOf(':');
            String field = pair.substring(0, c), v = pair.substring(c + 1);
            if (v.equals("$now")) rec.addProperty(field, now());
            else if (v.equals("$me")) rec.add(field, q.user.get("pkid"));
            else if (v.startsWith("$")) {
                JsonElement p = q.params.get(v.substring(1));
                if (p != null) rec.add(field, p.deepCopy());
            } else rec.add(field, literal(v));
        }
    }

    // ---- sign-in and the user ----

    private JsonElement login(ShopBackend.Req q) {
        String phone = need(q, "phone");
        checkCode(phone, need(q, "code"));
        b.smsCodes.remove(phone);
        JsonObject u = b.userByPhone(phone);
        boolean created = u == null;
        if (created) {
            u = b.newUser(phone, null);
            ShopBackend.setRoles(u, intParam(q, "roleCode", 0), 1);
        }
        u.addProperty("lastLoginTime", now());
        return loginResult(u, created);
    }

    private JsonElement wxLogin(ShopBackend.Req q) {
        // The openid here is just "wx-" plus the posted code. In WeChat sign-in, each sign-in
        // brings a new one-time code, and the server exchanges that code with WeChat for the
        // user's fixed openid. So in this stub, a new code finds a different user than before.
        String openid = "wx-" + need(q, "code");
        JsonObject u = null;
        for (JsonObject x : b.coll("user")) if (openid.equals(s(x, "wxOpenid"))) u = x;
        boolean created = u == null;
        if (created) {
            u = b.newUser(null, openid);
            ShopBackend.setRoles(u, 0, 1);
        }
        return loginResult(u, created);
    }

    private JsonObject loginResult(JsonObject u, boolean created) {
        JsonObject o = new JsonObject();
        o.addProperty("bindPhone", s(u, "phone").isEmpty());
        o.addProperty("isNewUser", created ? 1 : 0);
        o.addProperty("alertType", 0);
        o.addProperty("token", b.issueToken(u));
        o.add("user", userView(u));
        o.addProperty("mk", "");
        o.add("roles", u.get("roles").deepCopy());
        return o;
    }

    private JsonElement bindPhone(ShopBackend.Req q) {
        String phone = need(q, "phone");
        checkCode(phone, need(q, "code"));
        JsonObject me = q.user;
        JsonObject other = b.userByPhone(phone);
        if (other == me) throw new Refusal("新手机号与当前手机号相同");
        if (other != null) {
            if (!s(me, "phone").isEmpty()) throw new Refusal("该手机号已被其他账号使用");
            // A WeChat-only account joins the account that already has this phone.
            other.add("wxOpenid", me.get("wxOpenid"));
            long mine = me.get("pkid").getAsLong();
            b.tokens.replaceAll((t, id) -> id == mine ? other.get("pkid").getAsLong() : id);
            b.coll("user").remove(me);
        } else {
            me.addProperty("phone", phone);
            me.addProperty("account", phone);
        }
        b.smsCodes.remove(phone);
        return null;
    }

    private void checkCode(String phone, String code) {
        String held = b.smsCodes.get(phone);
        if (held == null) throw new Refusal("请先获取验证码");
        if (!held.equals(code)) throw new Refusal("验证码错误");
    }

    private JsonElement userEdit(ShopBackend.Req q) {
        JsonObject me = q.user;
        String id = str(q, "pkid");
        if (id != null && !id.isEmpty() && !same(me.get("pkid"), id)) {
            // Editing a company sub-account (its own record, not the signed-in user).
            return save(routes.get("/company/sub-user/save"), q);
        }
        JsonObject posted = fields(q);
        JsonElement map = posted.remove("map");
        if (map != null && map.isJsonObject()) map.getAsJsonObject().entrySet().forEach(e -> posted.add(e.getKey(), e.getValue()));
        for (String locked : new String[]{"pkid", "phone", "account", "roles", "wxOpenid", "status"}) posted.remove(locked);
        posted.entrySet().forEach(e -> me.add(e.getKey(), e.getValue()));
        return null;
    }

    private static JsonObject userView(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("roles");
        return out;
    }

    private void deleteUser(JsonObject me) {
        long id = me.get("pkid").getAsLong();
        b.tokens.values().removeIf(v -> v == id);
        b.coll("user").remove(me);
    }

    private JsonObject fileEntity(long id) {
        JsonObject o = new JsonObject();
        o.addProperty("fileId", id);
        o.addProperty("fileUrl", b.fileUrl(id));
        return o;
    }

    // ---- goods, prices, orders, paying ----

    /** Unit price for the count: the goods' price tier that holds num, else its price field. */
    private static double unitPrice(JsonObject goods, String field, double n) {
        if (goods.has("prices") && goods.get("prices").isJsonArray()) {
            for (JsonElement e : goods.getAsJsonArray("prices")) {
                JsonObject t = e.getAsJsonObject();
                double min = dbl(t, "minCount"), max = dbl(t, "maxCount");
                if (n >= min && (max <= 0 || n <= max)) return dbl(t, "price");
            }
        }
        if (goods.has(field)) return dbl(goods, field);
        if (goods.has("teaAuctionPrice")) return dbl(goods.getAsJsonObject("teaAuctionPrice"), "startPrice");
        return 0;
    }

    /** Goods money: unit price times count, plus the deposit for barrels bought and not brought back. */
    private static double money(JsonObject goods, String field, double n, double back) {
        double m = unitPrice(goods, field, n) * n;
        if (isTrue(goods.get("isBackBarrel"))) m += dbl(goods, "barrelPrice") * Math.max(0, n - back);
        return m;
    }

    private JsonObject goods(Route r, String id) {
        JsonObject g = id == null || id.isEmpty() ? null : b.find(r.coll, longOf(id));
        if (g == null) throw new Refusal("商品不存在");
        return g;
    }

    private JsonElement price(Route r, ShopBackend.Req q) {
        JsonObject g = goods(r, need(q, "pkid"));
        double n = Math.max(1, dblOf(str(q, "num", "1")));
        double back = dblOf(str(q, "barrelNum", "0"));
        JsonObject o = new JsonObject();
        o.add("price", num(unitPrice(g, "price", n)));
        o.add("num", num(n));
        o.add("barrelNum", num(back));
        o.add("money", num(money(g, "price", n, back)));
        return o;
    }

    private JsonElement sum(Route r, ShopBackend.Req q) {
        double total = 0;
        JsonElement list = q.params.get("goods");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject g = goods(r, s(item, "pkid"));
                total += money(g, "price", dbl(item, "num"), dbl(item, "backBarrelNum"));
            }
        }
        return new JsonPrimitive(Math.round(total * 100) / 100.0);
    }

    private JsonElement submit(Route r, ShopBackend.Req q) {
        JsonObject me = q.user;
        List<JsonObject> items = new ArrayList<>();
        JsonObject top = fields(q);
        JsonElement list = top.remove("list");
        if (list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = top.deepCopy();
                e.getAsJsonObject().entrySet().forEach(f -> item.add(f.getKey(), f.getValue()));
                items.add(item);
            }
        } else {
            items.add(top);
        }
        String payCode = orderCode();
        int channel = (int) dblOf(s(top, "channel").isEmpty() ? "0" : s(top, "channel"));
        List<JsonObject> made = new ArrayList<>();
        for (JsonObject item : items) {
            String gid = null;
            for (String p : r.opt("gid", "goodsId|teaId|eyeId|waterGoodsId|pkid").split("\\|")) {
                if (gid == null || gid.isEmpty()) gid = s(item, p);
            }
            JsonObject g = goods(r, gid);
            double back = dbl(item, item.has("backNum") ? "backNum" : "bnum");
            double n = item.has("num") ? dbl(item, "num") : back > 0 ? 0 : 1;
            String biz = g.has("biz") ? s(g, "biz") : item.has("userCardId") && !s(item, "userCardId").isEmpty() ? "eyeBook" : r.o.get("biz");
            if (n <= 0 && back <= 0) throw new Refusal("请选择数量");
            JsonObject o = new JsonObject();
            o.addProperty("pkid", b.newId());
            o.addProperty("biz", biz);
            o.add("userid", me.get("pkid"));
            o.addProperty("orderCode", orderCode());
            o.addProperty("payOrderCode", payCode);
            o.add("goodsId", g.get("pkid"));
            String name = g.has("name") ? s(g, "name") : s(g, "shopName");
            String logo = g.has("logo") ? s(g, "logo") : s(g, "bandLogo");
            o.addProperty("goodsName", name);
            o.addProperty("title", name);
            o.addProperty("url", logo);
            o.addProperty("goodsLogo", logo);
            o.addProperty("goodsUrl", logo);
            o.add("num", num(n));
            o.add("bnum", num(back));
            double unit = unitPrice(g, r.opt("pricef", "price"), Math.max(n, 1));
            o.add("price", num(unit));
            o.add("goodsPrice", num(unit));
            o.addProperty("goodsUnit", s(g, "unit"));
            o.add("barrelPrice", num(dbl(g, "barrelPrice")));
            double m = channel > 0 ? 0 : money(g, r.opt("pricef", "price"), n, back);
            o.add("money", num(m));
            o.add("payMoney", num(m));
            o.add("deliveryMoney", num(dbl(g, "deliveryPrice")));
            o.add("userDeliveryMoney", num(dbl(g, "deliveryPrice")));
            for (String f : new String[]{"status", "isCancel", "payStatus", "shippingStatus", "isAftersale", "detailType", "shippingOrderType", "isTimeout"}) {
                o.addProperty(f, 0);
            }
            o.addProperty("shippingOrderType", n <= 0 ? 1 : 0);
            o.addProperty("cancelBtn", true);
            o.addProperty("aftersale", false);
            o.addProperty("isReceive", false);
            o.addProperty("createTime", now());
            if (g.has("shopId")) o.add("shopId", g.get("shopId"));
            JsonObject shipping = new JsonObject();
            shipping.addProperty("arrivalTime", "");
            shipping.addProperty("name", "");
            shipping.addProperty("phone", "");
            shipping.add("shopId", o.get("shopId"));
            JsonObject shop = g.has("shopId") ? b.find("shop", longOf(s(g, "shopId"))) : null;
            shipping.add("shop", shop == null ? JsonNull.INSTANCE : shop.deepCopy());
            o.add("shipping", shipping);
            if (r.coll.equals("shop")) {
                o.add("shopId", g.get("pkid"));
                o.add("shopName", g.get("shopName"));
                o.add("shopAddress", g.get("address"));
                o.add("shopLogo", g.get("bandLogo"));
                o.add("shopPhone", g.get("phone"));
                o.add("cleanPrice", g.get("cleanFee"));
                o.addProperty("saleCode", String.format("%08d", ShopBackend.RANDOM.nextInt(100_000_000)));
            }
            String addressId = s(item, "userAddressId");
            if (!addressId.isEmpty() && !addressId.equals("0")) {
                JsonObject a = b.find("address", longOf(addressId));
                if (a == null || !isMine(a, me)) throw new Refusal("收货地址不存在");
                String full = s(a, "address") + s(a, "remark");
                o.addProperty("address", full);
                o.addProperty("shippingAddress", full);
                o.add("contactName", a.get("name"));
                o.add("contactPhone", a.get("phone"));
                o.add("phone", a.get("phone"));
            }
            for (Map.Entry<String, JsonElement> f : item.entrySet()) if (!o.has(f.getKey())) o.add(f.getKey(), f.getValue());
            made.add(o);
        }
        if (channel > 0) {
            // Paid from pre-stored (1) or welfare (2) barrels instead of money.
            String coll = channel == 1 ? "pre-storage" : "welfare-detail";
            for (JsonObject o : made) {
                if (channelNum(me, channel, longOf(s(o, "goodsId"))) < dbl(o, "num")) throw new Refusal(channel == 1 ? "企业预存水不足" : "公益桶数量不足");
            }
            for (JsonObject o : made) {
                b.put(coll, channelRec(me, o, true));
            }
        }
        for (JsonObject o : made) b.put("order", o);
        if (channel > 0) markPaid(made.stream().map(o -> b.find("order", o.get("pkid").getAsLong())).toList());
        return new JsonPrimitive(payCode);
    }

    private JsonObject channelRec(JsonObject me, JsonObject order, boolean out) {
        JsonObject c = new JsonObject();
        c.add("userid", me.get("pkid"));
        c.add("goodsId", order.get("goodsId"));
        c.add("name", order.get("goodsName"));
        c.add("title", order.get("goodsName"));
        c.add("num", order.get("num"));
        c.add("unit", order.get("goodsUnit"));
        c.add("phone", me.get("phone"));
        c.addProperty("isOut", out ? 1 : 0);
        c.add("orderCode", order.get("orderCode"));
        c.addProperty("cateNo", 0);
        c.add("welfareNum", order.get("num"));
        return c;
    }

    /** Barrels held in a channel: 1 company pre-stored (per goods), 2 welfare (all goods); in minus out. */
    int channelNum(JsonObject me, int channel, long goodsId) {
        double n = 0;
        for (JsonObject rec : b.coll(channel == 1 ? "pre-storage" : "welfare-detail")) {
            if (!isOwn(rec, me) || (channel == 1 && !same(rec.get("goodsId"), String.valueOf(goodsId)))) continue;
            n += isTrue(rec.get("isOut")) ? -dbl(rec, "num") : dbl(rec, "num");
        }
        return (int) n;
    }

    List<JsonObject> ordersByCode(String code, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : b.coll("order")) {
            if ((code.equals(s(o, "payOrderCode")) || code.equals(s(o, "orderCode"))) && (me == null || isMine(o, me))) out.add(o);
        }
        if (out.isEmpty()) throw new Refusal("订单不存在");
        return out;
    }

    private static List<JsonObject> unpaid(List<JsonObject> orders) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) if (!isTrue(o.get("payStatus")) && !isTrue(o.get("isCancel"))) out.add(o);
        if (out.isEmpty()) throw new Refusal("订单已支付或已取消");
        return out;
    }

    /** A paid order moves on: water goes out for delivery, barrels bought land in their channel, a top-up lands in the wallet. */
    void markPaid(List<JsonObject> orders) {
        for (JsonObject o : orders) {
            if (isTrue(o.get("payStatus"))) continue;
            o.addProperty("payStatus", 1);
            o.addProperty("payTime", now());
            if ("0".equals(s(o, "status"))) o.addProperty("status", 1);
            JsonObject owner = b.find("user", longOf(s(o, "userid")));
            switch (s(o, "biz")) {
                case "water" -> {
                    o.addProperty("shippingStatus", 1);
                    JsonObject ship = new JsonObject();
                    ship.add("orderId", o.get("pkid"));
                    for (String f : new String[]{"orderCode", "goodsId", "goodsName", "goodsLogo", "num", "bnum", "money", "deliveryMoney", "userDeliveryMoney", "phone", "address", "shopId", "shippingOrderType"}) {
                        if (o.has(f)) ship.add(f, o.get(f).deepCopy());
                    }
                    JsonObject shop = o.has("shopId") ? b.find("shop", longOf(s(o, "shopId"))) : null;
                    ship.add("shopAddress", shop == null ? new JsonPrimitive("") : shop.get("address"));
                    ship.add("goodsUrl", o.get("goodsLogo"));
                    ship.add("addressXq", o.get("address"));
                    ship.add("userAddress", o.get("address"));
                    ship.add("userName", o.get("contactName"));
                    ship.add("userPhone", o.get("contactPhone"));
                    ship.addProperty("deliveryTime", now());
                    ship.addProperty("jl", "1.0km");
                    ship.addProperty("status", 1);
                    b.put("shipping", ship);
                }
                case "companyNum" -> {
                    if (owner != null) b.put("pre-storage", channelRec(owner, o, false));
                }
                case "welfare" -> {
                    if (owner != null) b.put("welfare-detail", channelRec(owner, o, false));
                }
                case "wallet" -> {
                    if (owner != null) b.put("wallet-rec", walletRec(owner, "余额充值", dbl(o, "money") + dbl(o, "giveMoney"), false));
                }
                default -> { }
            }
        }
    }

    private JsonElement wxPay(List<JsonObject> orders) {
        String prepay = "wx" + s(orders.get(0), "payOrderCode");
        JsonObject w = new JsonObject();
        w.addProperty("appid", "standin-wechat-app");
        w.addProperty("partnerid", "standin-partner");
        w.addProperty("prepayid", prepay);
        w.addProperty("noncestr", HexFormat.of().toHexDigits(ShopBackend.RANDOM.nextLong()));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        w.addProperty("package", "Sign=WXPay");
        // The sign here is a SHA-256 hex digest of this JSON text, made without any merchant key.
        // WeChat Pay signs the sorted key=value parameters with the merchant's API key, and the
        // WeChat client checks that signature.
        w.addProperty("sign", sign(w.toString()));
        for (JsonObject o : orders) o.addProperty("prepayId", prepay);
        return w;
    }

    private String aliPay(List<JsonObject> orders) {
        double total = 0;
        for (JsonObject o : orders) total += dbl(o, "money");
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", s(orders.get(0), "payOrderCode"));
        biz.addProperty("total_amount", String.format("%.2f", total));
        biz.addProperty("subject", s(orders.get(0), "goodsName"));
        // Alipay app payment expects an order string whose values are URL-encoded and which is
        // signed with the merchant's RSA private key (RSA2). This stub leaves the values unencoded
        // and appends a keyless SHA-256 digest as the sign.
        String content = "app_id=standin-alipay-app&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + now();
        return content + "&sign=" + sign(content);
    }

    private static String sign(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement genWallet(Route r, ShopBackend.Req q) {
        JsonObject preset = str(q, "pkid") == null || str(q, "pkid").isEmpty() ? null : b.find(r.coll, longOf(str(q, "pkid")));
        double money = preset != null ? dbl(preset, "money") : dblOf(str(q, "money", "0"));
        if (money <= 0) throw new Refusal("请输入充值金额");
        JsonObject o = new JsonObject();
        o.addProperty("biz", "wallet");
        o.add("userid", q.user.get("pkid"));
        String code = orderCode();
        o.addProperty("orderCode", code);
        o.addProperty("payOrderCode", code);
        o.addProperty("goodsName", "余额充值");
        o.addProperty("title", "余额充值");
        o.add("money", num(money));
        o.add("giveMoney", num(preset == null ? 0 : dbl(preset, "giveMoney")));
        o.addProperty("status", 0);
        o.addProperty("payStatus", 0);
        b.put("order", o);
        List<JsonObject> orders = ordersByCode(code, q.user);
        return "1".equals(str(q, "payType")) ? new JsonPrimitive(aliPay(orders)) : wxPay(orders);
    }

    private JsonElement techApply(Route r, ShopBackend.Req q) {
        JsonObject me = q.user;
        double money = dblOf(str(q, "money", "0"));
        String payType = str(q, "payType", "0");
        if (payType.equals("0") && balance(me, "wallet-rec") < money) throw new Refusal("余额不足");
        JsonObject t = one(r.coll, me, true, "");
        fields(q).entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        for (String[] f : new String[][]{{"sfzId", "sfz"}, {"sfzfmId", "sfzf"}, {"faceId", "faceImg"}, {"jkzId", "jkz"}}) {
            String id = s(t, f[0]);
            if (!id.isEmpty() && !id.equals("0")) t.addProperty(f[1], b.fileUrl(longOf(id)));
        }
        t.add("money", num(money));
        t.addProperty("status", 0);
        t.addProperty("reason", "");
        t.addProperty("roleType", 12);
        ShopBackend.setRoles(me, 12, 0);
        if (payType.equals("0")) {
            if (money > 0) b.put("wallet-rec", walletRec(me, "技师认证费", money, true));
            t.addProperty("payStatus", 1);
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("biz", "tech");
        o.add("userid", me.get("pkid"));
        String code = orderCode();
        o.addProperty("orderCode", code);
        o.addProperty("payOrderCode", code);
        o.addProperty("goodsName", "技师认证费");
        o.add("money", num(money));
        o.addProperty("status", 0);
        o.addProperty("payStatus", 0);
        b.put("order", o);
        t.addProperty("payOrderCode", code);
        List<JsonObject> orders = ordersByCode(code, me);
        return payType.equals("2") ? new JsonPrimitive(aliPay(orders)) : wxPay(orders);
    }

    private JsonElement bid(Route r, ShopBackend.Req q) {
        JsonObject me = q.user;
        JsonObject g = goods(r, need(q, "teaId"));
        JsonObject ap = g.has("teaAuctionPrice") ? g.getAsJsonObject("teaAuctionPrice") : new JsonObject();
        double bid = dblOf(need(q, "money"));
        double current = dbl(g, "price");
        double least = current > 0 ? current + dbl(ap, "rangePrice") : dbl(ap, "startPrice");
        if (bid < least) throw new Refusal("出价不能低于¥" + num(least));
        String end = s(ap, "endDate");
        if (!end.isEmpty() && end.compareTo(now()) < 0) throw new Refusal("拍卖已结束");
        g.add("price", num(bid));
        JsonObject o = new JsonObject();
        o.addProperty("pkid", b.newId());
        o.addProperty("biz", "teaAuction");
        o.add("userid", me.get("pkid"));
        String code = orderCode();
        o.addProperty("orderCode", code);
        o.addProperty("payOrderCode", code);
        o.add("teaId", g.get("pkid"));
        o.add("teaName", g.get("name"));
        o.add("teaIcon", g.get("logo"));
        o.add("goodsName", g.get("name"));
        o.add("shopId", g.get("shopId"));
        double deposit = ap.has("bzj") ? dbl(ap, "bzj") : bid;
        o.add("money", num(deposit));
        o.add("bjMoney", num(bid));
        o.addProperty("num", intParam(q, "num", 1));
        o.addProperty("endTime", end);
        o.addProperty("status", 0);
        o.addProperty("payStatus", 0);
        o.addProperty("shippingStatus", 0);
        o.add("uname", me.get("nickname"));
        String addressId = str(q, "userAddressId");
        JsonObject a = addressId == null || addressId.isEmpty() ? null : b.find("address", longOf(addressId));
        if (a != null) {
            o.add("address", a.get("address"));
            o.add("phone", a.get("phone"));
        }
        b.put("order", o);
        JsonObject rec = new JsonObject();
        rec.add("teaId", g.get("pkid"));
        rec.add("price", num(bid));
        rec.add("nickname", me.get("nickname"));
        rec.add("logo", me.get("icon"));
        rec.add("userid", me.get("pkid"));
        rec.add("orderId", o.get("pkid"));
        rec.addProperty("status", 0);
        b.put("auction-rec", rec);
        return new JsonPrimitive(code);
    }

    private JsonElement member(Route r, ShopBackend.Req q) {
        JsonObject me = q.user;
        String type = str(q, "memberType", "0");
        JsonObject plan = byField(r.coll, "memberType", type);
        if (plan == null) throw new Refusal("会员类型不存在");
        String start = null;
        int years = 0;
        for (JsonObject o : b.coll("order")) {
            if (isOwn(o, me) && "member".equals(s(o, "biz")) && isTrue(o.get("payStatus")) && same(o.get("goodsId"), s(plan, "pkid"))) {
                if (start == null) start = s(o, "payTime");
                years++;
            }
        }
        JsonObject m = plan.deepCopy();
        m.add("icon", me.get("icon"));
        m.add("name", me.get("nickname"));
        m.add("userid", me.get("pkid"));
        if (start == null) {
            m.addProperty("status", 0);
            m.add("memberCode", JsonNull.INSTANCE);
            return m;
        }
        Calendar end = Calendar.getInstance();
        try {
            end.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start));
        } catch (java.text.ParseException e) {
            end.setTime(new Date());
        }
        end.add(Calendar.YEAR, years);
        String endText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime());
        m.addProperty("status", endText.compareTo(now()) > 0 ? 1 : 2);
        m.addProperty("startDate", start);
        m.addProperty("endDate", endText);
        m.addProperty("memberCode", "VIP" + me.get("pkid").getAsLong());
        return m;
    }

    private JsonElement cartAdd(Route r, ShopBackend.Req q) {
        JsonObject me = q.user;
        Route goodsRoute = new Route("", "", r.opt("goods", ""), Map.of());
        JsonElement list = q.params.get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new Refusal("请选择商品");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String gid = s(item, "waterGoodsId");
            if (gid.isEmpty()) gid = s(item, "eyeId");
            if (gid.isEmpty()) gid = s(item, "teaId");
            JsonObject g = goods(goodsRoute, gid);
            double n = dbl(item, "num");
            JsonObject held = null;
            for (JsonObject c : b.coll(r.coll)) if (isOwn(c, me) && same(c.get("goodsId"), gid)) held = c;
            if (held != null) {
                held.add("num", num(dbl(held, "num") + n));
                held.add("waterBackBarrelNum", num(dbl(held, "waterBackBarrelNum") + dbl(item, "bnum")));
                continue;
            }
            JsonObject c = new JsonObject();
            c.add("userid", me.get("pkid"));
            c.add("cartUserId", me.get("pkid"));
            c.add("goodsId", g.get("pkid"));
            c.add("goodsName", g.get("name"));
            c.add("goodsLogo", g.get("logo"));
            c.add("goodsCateId", g.get("goodsCateId"));
            c.add("unit", g.get("unit"));
            c.add("price", num(unitPrice(g, "price", Math.max(1, n))));
            c.add("num", num(n));
            c.add("waterBackBarrelNum", num(dbl(item, "bnum")));
            c.add("waterBarrelPrice", num(dbl(g, "barrelPrice")));
            c.add("waterBugMinCount", num(dbl(g, "bugMinCount")));
            c.addProperty("waterIsBackBarrel", isTrue(g.get("isBackBarrel")));
            c.addProperty("goodsType", r.coll.substring("cart-".length()));
            c.addProperty("status", 1);
            b.put(r.coll, c);
        }
        return null;
    }

    private JsonElement afterSale(ShopBackend.Req q) {
        JsonObject o = b.find("order", longOf(need(q, "orderId")));
        if (o == null || !isMine(o, q.user)) throw new Refusal("订单不存在");
        if (!isTrue(o.get("payStatus"))) throw new Refusal("订单未支付");
        if ("0".equals(s(o, "aftersaleStatus")) && isTrue(o.get("isAftersale"))) throw new Refusal("售后处理中");
        JsonArray urls = new JsonArray();
        for (long id : ids(q.params.get("files"))) urls.add(b.fileUrl(id));
        o.addProperty("aftersaleId", b.newId());
        o.addProperty("status", 3);
        o.addProperty("isAftersale", 1);
        o.addProperty("aftersale", true);
        o.addProperty("aftersaleStatus", 0);
        o.addProperty("aftersaleProcess", "等待商家处理");
        o.addProperty("detailType", 1);
        o.add("sqApplyType", q.params.get("applyType"));
        o.add("sqReason", q.params.get("content"));
        o.add("sqRemark", q.params.get("remark"));
        o.add("sqFiles", urls);
        o.addProperty("sqTime", now());
        o.addProperty("handlerType", 0);
        o.add("refundMoney", num(0));
        o.add("tips", new JsonArray());
        JsonObject back = new JsonObject();
        back.addProperty("status", 0);
        back.add("num", o.get("num"));
        back.addProperty("snum", 0);
        back.addProperty("bjMoney", 0);
        back.add("files", new JsonArray());
        back.addProperty("payOrderCode", "");
        o.add("backVo", back);
        return null;
    }

    // ---- shop side ----

    private JsonObject myShop(JsonObject me, boolean required) {
        for (JsonObject s : b.coll("shop")) if (isOwn(s, me)) return s;
        JsonObject byId = b.find("shop", longOf(s(me, "shopId").isEmpty() ? "0" : s(me, "shopId")));
        if (byId == null && required) throw new Refusal("未开通店铺");
        return byId;
    }

    /** The shop's own status code of an order (2 to pick up, 3 on the way, 4 delivered, 5 done, 6 after-sales). */
    private static int shopStatus(JsonObject o) {
        int ship = (int) dbl(o, "shippingStatus");
        return o.has("aftersaleId") && (int) dbl(o, "aftersaleStatus") <= 1 ? 6
                : "2".equals(s(o, "status")) || "5".equals(s(o, "status")) ? 5
                : ship == 4 ? 4 : ship == 2 || ship == 3 || ship == 7 ? 3 : 2;
    }

    /** Shop order rows, with the shop's status codes. */
    private JsonElement shopOrders(Route r, ShopBackend.Req q) {
        JsonObject shop = myShop(q.user, true);
        String want = str(q, "status", "0");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : b.coll(r.coll)) {
            if (!r.o.get("biz").equals(s(o, "biz")) || !isTrue(o.get("payStatus")) || isTrue(o.get("isCancel"))) continue;
            if (o.has("shopId") && !same(o.get("shopId"), s(shop, "pkid"))) continue;
            boolean after = o.has("aftersaleId");
            if (r.has("after") != after) continue;
            int st = shopStatus(o);
            String asked = switch (want) { case "1" -> "2"; case "2" -> "3"; case "4" -> "5"; default -> null; };
            if (asked != null && !asked.equals(String.valueOf(st))) continue;
            JsonObject row = o.deepCopy();
            row.addProperty("status", st);
            row.addProperty("detailType", !after ? 0 : "0".equals(s(o, "aftersaleStatus")) ? 1 : 2);
            row.add("shippingAddress", o.get("address"));
            row.add("sqApplyType", o.has("sqApplyType") ? o.get("sqApplyType") : new JsonPrimitive(0));
            rows.add(row);
        }
        java.util.Collections.reverse(rows);
        return page(rows, q, r);
    }

    private List<JsonObject> shopComments(Route r, JsonObject me) {
        JsonObject shop = myShop(me, true);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.coll(r.coll)) if (same(c.get("objId"), s(shop, "pkid"))) out.add(c);
        return out;
    }

    private List<JsonObject> paidShopOrders(Route r, JsonObject me) {
        JsonObject shop = myShop(me, true);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : b.coll(r.coll)) {
            if (isTrue(o.get("payStatus")) && same(o.get("shopId"), s(shop, "pkid"))) out.add(o);
        }
        return out;
    }

    private JsonElement profit(Route r, JsonObject me) {
        JsonObject shop = myShop(me, true);
        String today = now().substring(0, 10);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        double t = 0, y = 0;
        for (JsonObject o : paidShopOrders(r, me)) {
            String day = paidDay(o);
            if (day.startsWith(today)) t += dbl(o, "money");
            if (day.startsWith(yesterday)) y += dbl(o, "money");
        }
        JsonObject out = new JsonObject();
        out.add("money", num(t));
        out.add("yestodayMoney", num(y));
        out.add("shopId", shop.get("pkid"));
        out.add("shopCateCode", shop.get("shopCateCode"));
        return out;
    }

    private JsonElement chart(Route r, ShopBackend.Req q) {
        JsonObject shop = myShop(q.user, true);
        int type = intParam(q, "dateType", 0);
        boolean months = type >= 2;
        int n = switch (type) { case 1 -> 30; case 2 -> 6; case 3 -> 12; default -> 7; };
        JsonArray list = new JsonArray();
        for (int i = n - 1; i >= 0; i--) {
            Calendar c = Calendar.getInstance();
            c.add(months ? Calendar.MONTH : Calendar.DAY_OF_MONTH, -i);
            String key = new SimpleDateFormat(months ? "yyyy-MM" : "yyyy-MM-dd").format(c.getTime());
            double yye = 0, tk = 0;
            for (JsonObject o : paidShopOrders(r, q.user)) {
                if (paidDay(o).startsWith(key)) yye += dbl(o, "money");
                if (s(o, "refundTime").startsWith(key)) tk += dbl(o, "refundMoney");
            }
            JsonObject e = new JsonObject();
            e.addProperty("date", months ? key : key.substring(5));
            e.add("yye", num(yye));
            e.add("tk", num(tk));
            e.add("lr", num(yye - tk));
            list.add(e);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("shopId", shop.get("pkid"));
        out.add("shopCateCode", shop.get("shopCateCode"));
        return out;
    }

    private static String paidDay(JsonObject o) {
        String t = s(o, "payTime");
        return t.isEmpty() ? s(o, "createTime") : t;
    }

    // ---- messages, invoices, wallet ----

    private JsonElement unread(Route r, ShopBackend.Req q) {
        JsonObject out = new JsonObject();
        for (int type = 0; type <= 1; type++) {
            JsonObject latest = null;
            int count = 0;
            for (JsonObject n : b.coll(r.coll)) {
                if (!isMine(n, q.user) || !same(n.get("noticeType"), String.valueOf(type))) continue;
                latest = n;
                if (!isTrue(n.get("isRead"))) count++;
            }
            if (latest == null) {
                latest = new JsonObject();
                latest.addProperty("title", "暂无消息");
                latest.addProperty("content", "");
                latest.addProperty("createTime", "");
            }
            out.add(type == 0 ? "sysNotice" : "userNotice", latest.deepCopy());
            out.addProperty(type == 0 ? "sysNoticeCount" : "userNoticeCount", count);
        }
        return out;
    }

    private JsonElement invoiceTotal(Route r, JsonObject me) {
        Map<String, double[]> by = new LinkedHashMap<>();
        by.put("0", new double[2]);
        for (JsonObject o : b.coll("order")) {
            if (isOwn(o, me) && isTrue(o.get("payStatus")) && !isTrue(o.get("invoiced")) && !isTrue(o.get("isCancel"))) {
                by.get("0")[0]++;
                by.get("0")[1] += dbl(o, "money");
            }
        }
        for (JsonObject rec : b.coll(r.coll)) {
            if (!isMine(rec, me)) continue;
            // a record's status as its list reads it (0 开票中, 1 已开票, 2 审核失败) counts under the totals' 2 applying, 1 invoiced, else the total only
            String status = switch (s(rec, "status")) { case "0" -> "2"; case "1" -> "1"; default -> "3"; };
            double[] t = by.computeIfAbsent(status, k -> new double[2]);
            t[0] += Math.max(1, dbl(rec, "orderNum"));
            t[1] += dbl(rec, "money");
        }
        JsonArray out = new JsonArray();
        by.forEach((status, t) -> {
            JsonObject e = new JsonObject();
            e.addProperty("status", Integer.parseInt(status.isEmpty() ? "0" : status));
            e.addProperty("count", (int) t[0]);
            e.add("money", num(t[1]));
            out.add(e);
        });
        return out;
    }

    private JsonElement invoiceSave(Route r, ShopBackend.Req q) {
        JsonObject me = q.user;
        List<JsonObject> orders = new ArrayList<>();
        for (long id : ids(q.params.get("invoiceOrderIds"))) {
            JsonObject o = b.find("order", id);
            if (o == null || !isOwn(o, me) || !isTrue(o.get("payStatus"))) throw new Refusal("订单不存在");
            if (isTrue(o.get("invoiced"))) throw new Refusal("订单已开票");
            orders.add(o);
        }
        if (orders.isEmpty()) throw new Refusal("请选择开票订单");
        JsonElement head = q.params.get("userInvoice");
        if (head != null && head.isJsonPrimitive()) head = JsonParser.parseString(head.getAsString());
        JsonObject rec = head != null && head.isJsonObject() ? head.getAsJsonObject().deepCopy() : new JsonObject();
        rec.remove("pkid");
        rec.remove("createTime");
        double money = 0;
        for (JsonObject o : orders) {
            money += dbl(o, "money");
            o.addProperty("invoiced", 1);
        }
        rec.add("userid", me.get("pkid"));
        rec.add("money", num(money));
        rec.addProperty("orderNum", orders.size());
        rec.addProperty("status", 0);
        rec.addProperty("isOk", 0);
        b.put(r.coll, rec);
        return null;
    }

    double balance(JsonObject me, String coll) {
        double n = 0;
        for (JsonObject rec : b.coll(coll)) {
            if (isOwn(rec, me)) n += isTrue(rec.get("isOut")) ? -dbl(rec, "money") : dbl(rec, "money");
        }
        return Math.round(n * 100) / 100.0;
    }

    private static JsonObject walletRec(JsonObject me, String title, double money, boolean out) {
        JsonObject rec = new JsonObject();
        rec.add("userid", me.get("pkid"));
        rec.addProperty("title", title);
        rec.add("money", num(money));
        rec.addProperty("isOut", out ? 1 : 0);
        rec.addProperty("status", 1);
        return rec;
    }

    private void requireCard(long card, JsonObject me) {
        JsonObject o = b.find("order", card);
        if (o == null || !isMine(o, me) || !"eyeCard".equals(s(o, "biz"))) throw new Refusal("礼券不存在");
    }

    private boolean cardBound(long card, long contact) {
        for (JsonObject l : b.coll("card-person")) {
            if (same(l.get("userCardId"), String.valueOf(card)) && same(l.get("userContactId"), String.valueOf(contact))) return true;
        }
        return false;
    }

    // ---- helpers ----

    private JsonArray listOf(String coll) {
        JsonArray out = new JsonArray();
        for (JsonObject r : b.coll(coll)) out.add(r.deepCopy());
        return out;
    }

    private JsonObject ownRecord(String coll, JsonObject me) {
        for (JsonObject r : b.coll(coll)) if (isOwn(r, me)) return r;
        return null;
    }

    private JsonObject byField(String coll, String field, String value) {
        for (JsonObject r : b.coll(coll)) if (same(r.get(field), value)) return r;
        return null;
    }

    /** The user's record, or a record that belongs to nobody (shared data from the seed). */
    static boolean isMine(JsonObject rec, JsonObject me) {
        JsonElement owner = rec.get("userid");
        return owner == null || owner.isJsonNull() || isOwn(rec, me);
    }

    static boolean isOwn(JsonObject rec, JsonObject me) {
        return me != null && same(rec.get("userid"), me.get("pkid").getAsString());
    }

    private static JsonObject fields(ShopBackend.Req q) {
        return q.params.deepCopy();
    }

    private static JsonObject copy(JsonObject rec) {
        return rec == null ? null : rec.deepCopy();
    }

    private static String orderCode() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", ShopBackend.RANDOM.nextInt(1_000_000));
    }

    /** Equal as numbers when both read as numbers, else as text. */
    static boolean same(JsonElement v, String want) {
        if (v == null || v.isJsonNull() || want == null) return false;
        String text = v.isJsonPrimitive() ? v.getAsString() : v.toString();
        if (text.equals(want)) return true;
        try {
            return Double.parseDouble(text) == Double.parseDouble(want);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static boolean isTrue(JsonElement v) {
        if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) return false;
        String t = v.getAsString();
        return t.equals("true") || same(v, "1");
    }

    private static JsonElement literal(String v) {
        if (v.equals("null")) return JsonNull.INSTANCE;
        if (v.equals("true") || v.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(v));
        if (v.matches("-?\\d+")) return new JsonPrimitive(Long.parseLong(v));
        return new JsonPrimitive(v);
    }

    static String s(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        if (v == null || v.isJsonNull()) return "";
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static double dbl(JsonObject o, String field) {
        String t = s(o, field);
        if (t.isEmpty()) return 0;
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(ShopBackend.Req q, String name) {
        JsonElement v = q.params.get(name);
        if (v == null || v.isJsonNull()) return null;
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static String str(ShopBackend.Req q, String name, String dflt) {
        String v = str(q, name);
        return v == null || v.isEmpty() ? dflt : v;
    }

    private static String need(ShopBackend.Req q, String name) {
        String v = str(q, name);
        if (v == null || v.isEmpty()) throw new Refusal("缺少参数 " + name);
        return v;
    }

    private static int intParam(ShopBackend.Req q, String name, int dflt) {
        String v = str(q, name);
        try {
            return v == null || v.isEmpty() ? dflt : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static long longOf(String v) {
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Refusal("参数有误: " + v);
        }
    }

    private static double dblOf(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Refusal("参数有误: " + v);
        }
    }

    /** Ids sent as a JSON array, or as text "1,2" / "[1, 2]". */
    private static List<Long> ids(JsonElement v) {
        List<Long> out = new ArrayList<>();
        if (v == null || v.isJsonNull()) return out;
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) if (!e.isJsonNull() && !e.getAsString().isEmpty()) out.add(longOf(e.getAsString()));
            return out;
        }
        for (String part : v.getAsString().replace("[", "").replace("]", "").split(",")) {
            if (!part.isBlank()) out.add(longOf(part));
        }
        return out;
    }
}
