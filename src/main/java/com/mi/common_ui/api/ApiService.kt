/*
 * Holds relative request paths for the server API as string constants, grouped loosely by role:
 * account, security, ordinary user, technician, merchant, tea, eye, cart and welfare. Each value
 * starts with a slash and names only a route; no host, query or HTTP method is stored here.
 * Because each entry is a const val inside an object, the compiler copies the string into every
 * use site. Any module that reads these names must be rebuilt after a value changes. The object
 * keeps no state, so there is no call order to respect.
 */
package com.mi.common_ui.api

/**
 * A singleton with nothing but compile-time constants, so ApiService.X resolves to a literal with
 * no instance creation or initialization step behind it.
 */
object ApiService {

    /**
     * Sign-in routes sit at the root, while actions on an existing account use the /user prefix,
     * as WX_BIND_CODE and BIND_PHONE do.
     */
    const val LOGIN = "/login"//登录
    const val WX_LOGIN = "/wxLogin"//微信登录
    const val WX_LOGIN_CODE = "/wxLoginCode"//微信登录code
    const val WX_BIND_CODE = "/user/bindWxByCode"//微信绑定账号
    const val BIND_PHONE = "/user/bindPhone"//绑定手机号
    const val UPLOAD = "/sys/upload"//文件上传
    /**
     * Despite its generic name, this path sends the login code only; SECURITY_SMS and COMPANY_SMS
     * are separate routes with their own prefixes.
     */
    const val SMS = "/sys/sms/loginCode"//登录发送验证码
    const val USER_DETAIL = "/user/detail"//用户信息
    /**
     * Differs from SHOP_WALLET_DETAIL only in the /user versus /shop prefix, so swapping the two
     * queries the other kind of wallet.
     */
    const val WALLET_DETAIL = "/user/wallet/detail"//用户钱包详情
    const val SHOP_WALLET_DETAIL = "/shop/wallet/detail"//店铺钱包详情
    const val MSG_READ_ALL = "/user/notice/readAll"//全部已读
    const val MSG_UNREAD = "/user/notice/unReadCount"//未读消息数量

    const val SEARCH_ADDRESS = "/gps/search"//地址搜索

    const val GOODS_CARD_LIST = "/eye/user-card/listByEyeId"//产品卡片列表
    const val EDIT_USER_INFO = "/user/edit" //编辑用户信息


    /**
     * Every /sys/dict-data path fetches one dictionary whose key is the last segment, here
     * techMoney. Later keys include damageReason, afterSaleReason, shopCate and tealist, and
     * changing the segment selects a different dictionary.
     */
    const val TECH_MONEY = "/sys/dict-data/techMoney"
    const val TECH_BUSINESS_TYPE = "/sys/dict-data/techBizType"
    const val APPLY_TECH_AUTH = "/user/tech/apply"
    /**
     * Pairs with APPLY_TECH_AUTH; both live under /user/tech, as do DWT_LOCK_LIST, DWT_LOCK_APPEAL
     * and TECHNICIAN_DELETE_ACCOUNT.
     */
    const val TECH_AUTH_DETAIL = "/user/tech/detail"

    const val RECHARGE_DISCOUNT = "/user/wallet/findList"//充值金额列表
    /**
     * Shares the /pay/order prefix with ALI_PAY, WX_PAY, BALANCE_PAY and GET_ORDER_PRICE, but ends
     * in genWallet.
     */
    const val RECHARGE = "/pay/order/genWallet"//充值

    const val INVOICE_RECORD_LIST = "/user/invoice-rec/list"//发票记录列表
    const val INVOICE_HEAD_LIST = "/user/invoice/list"//发票抬头列表
    const val INVOICE_HEAD_DETAIL = "/user/invoice/detail"//发票抬头详情
    const val SAVE_INVOICE_HEAD = "/user/invoice/save"//编辑抬头发票
    const val INVOICE_TOTAL = "/user/invoice/total"//待开票金额、已开票金额
    /**
     * Unlike the invoice-head routes above, which sit under /user/invoice, the order-side invoice
     * routes here and below use the /invoice/order prefix.
     */
    const val INVOICE_ORDER_LIST = "/invoice/order/list"//待开票的订单列表
    const val SAVE_INVOICE_ORDER = "/invoice/order/save"//待开票订单开票

    /**服务**/
    const val SECURITY_SMS = "/user/security/sms"//发给安全预留手机号的验证码
    /**
     * The security routes all share /user/security. Sound and video each have a detail, list and
     * save path, for example SECURITY_SOUND, SOUND_LIST and SAVE_SOUND.
     */
    const val SECURITY_DETAIL = "/user/security/detail" //紧急安全联系人 详情
    const val SECURITY_SOUND = "/user/security/sound" //安全提示语音 详情
    const val SECURITY_VIDEO = "/user/security/video" //示范视频 详情
    const val SAVE_SECURITY_CONTACT = "/user/security/contact"//紧急联系人
    const val SOUND_LIST = "/user/security/soundList" //安全提示语音列表
    const val VIDEO_LIST = "/user/security/videoList" //示范视频列表
    const val SAVE_SOUND = "/user/security/saveSound" //安全提示语音 保存
    const val SAVE_VIDEO = "/user/security/saveVideo" //示范视频保存
    const val DAMAGE_APPLY = "/water/damage/apply" //提交水损申请
    const val SHOP_DAMAGE_LIST = "/water/damage/list" //水损申请列表
    const val DAMAGE_REASON_LIST = "/sys/dict-data/damageReason" //水损申请原因
    const val UPLOAD_DEVICE_LOCATION = "/user/device/location" //上传设备位置
    /**
     * Each of the three payment routes uses /pay/order and differs only in the final segment:
     * alipay, wxpay or balance.
     */
    const val ALI_PAY = "/pay/order/alipay" //支付宝支付请求
    const val WX_PAY = "/pay/order/wxpay" //微信支付请求
    const val BALANCE_PAY = "/pay/order/balance" //余额支付请求
    const val IS_FIRST_ORDER = "/water/order/firstOrder" //是否首单


    //客户经理
    const val MANAGER_LIST = "/customer/manager/list"      //专属 客户经理
    /**
     * Holds the same string as AGENT_BIND, so both names reach one route. If the route moves, each
     * constant must be edited on its own.
     */
    const val MANAGER_BIND = "/customer/manager/bind"      //绑定 专属 客户经理
    const val LOVE_ASSISTANT_LIST = "/customer/manager/calist"//匹配推荐的 如意小助理

    const val CREDIT_SUBMIT = "/credit/user/submit"//授信额度提交申请

    const val EMAIL_LIST = "/customer/email/list"//邮箱账号列表

    /**
     * The credit routes all sit under /credit/user: save and saveOther for the two parts of the
     * profile, submit for the application, detail for the profile, and detailAndFile for the
     * profile with its files.
     */
    const val CREDIT_INFO_SAVE = "/credit/user/save"//授信基础资料

    const val CREDIT_INFO_SAVE_OTHER = "/credit/user/saveOther"//授信其他基础资料

    const val CREDIT_DETAIL = "/credit/user/detail"//授信客户基础资料

    const val CREDIT_DETAIL_FILE = "/credit/user/detailAndFile"//获取文件

    /**
     * The only route under the /other prefix.
     */
    const val ALI_AUTH = "/other/smartVerify/init"//阿里身份认证

    /*******普通用户**********/

    //订单
    const val ORDER_CANCEL = "/water/order/cancel"//取消
    const val ORDER_FINISH = "/water/order/finish"//完成
    const val WATER_CALCULATE_PRICE = "/water/goods/price"//计算订单价格
    const val WATER_CALCULATE_TOTAL_MONEY = "/water/goods/sum"//计算订单总金额
    const val ORDER_SUBMIT_BATCH = "/water/order/submitBatch"//批量提交订单
    /**
     * Shares /water/order with ORDER_SUBMIT_BATCH but ends in channelSubmit instead of
     * submitBatch.
     */
    const val ORDER_CHANNEL_SUBMIT_BATCH = "/water/order/channelSubmit"//渠道订单提交
    const val WATER_USER_ORDER_LIST = "/water/order/list"//普通用户订单列表
    const val WATER_ORDER_DETAIL = "/water/order/detail"//普通订单详情
    /**
     * Although grouped with user order actions, this route is under /shipping/order and the refund
     * below is under /shop/order, not /water.
     */
    const val WATER_RECEIVE_CONFIRM = "/shipping/order/receiveConfirm"//确认收货
    const val WATER_ORDER_REFUND = "/shop/order/refund"//订单退款申请
    const val WATER_USER_AFTERSALE_ORDER_LIST = "/water/aftersale/list"//售后订单列表
    /**
     * The after-sale list is read from /water/aftersale while its detail comes from
     * /water/order/sdetail. The same split appears for tea and eye orders.
     */
    const val WATER_USER_AFTERSALE_DETAIL = "/water/order/sdetail"//售后订单详情
    const val SHOP_BY_ORDER_ID = "/user/comment/shopByOrderId" //通过订单ID查询评价详情
    const val SHOP_COMMENT_TITLE = "/sys/dict-data/shopCommentTitle" //评价选项列表
    const val SHOP_COMMENT_LIST = "/user/comment/shopList"
    const val SHOP_INSTORE_LIST = "/water/shop-instore/list" //我的入库列表
    const val SHOP_INSTORE_DETAIL = "/water/shop-instore/detail" //入库详情
    const val SHOP_SCORE = "/user/comment/shopScore" //店铺评分
    const val SHOP_SCORE_TOTAL = "/user/comment/shopTotal" //店铺评分统计
    const val SHOP_COMMENT_SUBMIT = "/user/comment/shopSubmit" //提交评价
    /**
     * Another dictionary lookup, keyed by wlist, while WATER_BARREL_LIST loads goods from
     * /water/goods/blist.
     */
    const val WATER_CLASS_LIST = "/sys/dict-data/wlist" //水桶分类列表
    const val WATER_BARREL_LIST = "/water/goods/blist" //水桶商品列表
    const val CHANGE_ORDER = "/shop/order/change" //优质优价换货
    const val BJ_ORDER_LIST = "/pay/bjorder/list" //换货列表
    const val EXCLUSIVE_MANAGER_LIST = "/company/company/customer"//客户经理列表
    const val COMPANY_ACCOUNT_TRANSFER = "/company/company/transfer"//申请企业号修改
    const val COMPANY_DETAIL = "/company/company/detail"//企业详情

    const val SUB_WATER_TYPE = "/sys/dict-data/barrelList"//子用户可申请的桶类目
    const val SUB_USER_LIST = "/company/sub-user/list"//子用户列表
    const val SUB_ACCOUNT_DETAIL = "/company/sub-user/detail"//子用户详情
    const val ADD_SUB_USER = "/company/sub-user/save"//添加子用户
    const val EDIT_SUB_USER = "/company/sub-user/edit"//编辑子用户
    const val DELETE_SUB_USER = "/company/sub-user/del"//删除子用户

    //地址相关
    const val ADDRESS_LIST = "/user/address/list"//地址列表
    const val ADDRESS_DETAIL = "/user/address/detail"//地址详情
    const val ADD_ADDRESS = "/user/address/save"//增加/编辑地址
    /**
     * Ends in dels, not del, and so differs from the cart and sub-user delete routes.
     */
    const val ADDRESS_DEL = "/user/address/dels"//多选删除地址
    //水
    const val GET_ORDER_PRICE = "/pay/order/price"//获取订单金额
    const val WATER_GOODS_CHANNEL = "/water/goods/channel"//普通水渠道产品
    const val WATER_PRE_LIST = "/water/goods/preList" //预购列表
    const val WATER_WEL_LIST = "/water/goods/welList" //公益列表
    /**
     * Dictionary key waterPreBarrelItem, used alongside WATER_PRE_LIST from /water/goods/preList.
     */
    const val WATER_PRE_BARREL_ITEM = "/sys/dict-data/waterPreBarrelItem" //预购套餐次数包类型
    const val COMPANY_PRE_STORAGE_LIST = "/company/pre-storage/list" //预存账户列表
    const val WATER_GOODS_LIST = "/water/goods/list"
    const val WATER_GOODS_DETAIL = "/water/goods/detail"
    const val BUCKET_NUM = "/water/user-barrel/num"//用户桶数统计
    const val BUCKET_TYPE = "/water/user-barrel/list"//用户桶类型列表
    const val SUBMIT_BARREL = "/water/order/submitBarrel"//提交桶
    const val SUBMIT_COMPANY_WATER_ORDER = "/company/num/submit"//企业号下单
    /**
     * The company-info routes resave, submit, save and saveOther share /company/company, while
     * order routes use /company/num.
     */
    const val RESAVE_COMPANY_INFO = "/company/company/resave"  //重新提交企业号信息
    const val SUBMIT_COMPANY_INFO = "/company/company/submit" //提交企业号信息
    const val SAVE_COMPANY_INFO = "/company/company/save" //保存企业号信息
    const val COMPANY_SMS = "/company/company/sendSms"//发送企业号验证码
    const val COMPANY_NUM_DETAIL = "/company/num/detail" //企业下单详情
    const val COMPANY_STATUS = "/company/company/status"//企业号状态
    const val SAVE_COMPANY_OTHER = "/company/company/saveOther"//其他信息

    //技师
    const val DELIVERY_NOTICE = "/shipping/delivery-notice/list"//配送通知列表
    /**
     * The DWT_ names are kept as they stand. Most of them point under /shipping/order, and the
     * lock routes point under /user/tech.
     */
    const val DWT_ORDER_RECORD_LIST = "/shipping/order/zlist"//配送订单记录
    const val DWT_PICK_UP_OK = "/shipping/order/pickOver"//取桶完成
    const val DWT_TOP_ORDER_LIST = "/shipping/order/topList"//置顶订单
    const val DWT_CHANGE_ORDER = "/shipping/order/change"//换货
    const val DWT_LOCK_LIST = "/user/tech/lockList"//锁号
    const val DWT_LOCK_APPEAL = "/user/tech/appeal"//锁号申述
    const val DWT_START_ORDER = "/shipping/order/snatch"//抢单
    const val DWT_DELIVERY_OK = "/shipping/order/shippingOver"//送水完成
    const val DWT_ORDER_LIST = "/shipping/order/list"//水的技师订单列表
    const val DWT_ORDER_DETAIL = "/shipping/order/detail"//水订单详情
    /**
     * Holds the same string as WITHDRAWAL further down. The shop variant, SHOP_WITHDRAWAL, ends in
     * submitShopWallet instead.
     */
    const val USER_WITHDRAWAL = "/refund/withdrawal/submitWallet"//用户提现申请
    const val SHOP_PROFIT = "/shop/report/profit" //店铺盈利模块
    const val SHOP_WALLET_RECORD = "/shop/wallet/list" //店铺钱包列表
    const val SHOP_WITHDRAWAL = "/refund/withdrawal/submitShopWallet" //店铺提现申请

    /*******商家端******/
    const val SHOP_INFO = "/shop/shop/detail" //查询商家信息
    /**
     * SHOP_INFO reads /shop/shop/detail while this route reads findByPkid under the same prefix,
     * so the two are separate lookups.
     */
    const val SHOP_DETAIL = "/shop/shop/findByPkid" //商家详情
    const val SHOP_EDIT_INFO = "/shop/shop/edit" //修改商家信息

    const val DWM_ORDER_LIST = "/shop/order/list" //商家端订单列表
    const val DWM_AFTER_SALES_ORDER_LIST = "/shop/order/slist" //商家端售后订单列表
    const val SHOP_AFTER_SALES_ORDER_DETAIL = "/shop/order/sdetail" //售后详情
    /**
     * Adds Back to the sdetail segment of the route above. The tea counterpart,
     * TM_AFTER_SALES_BACK_ORDER_DETAIL, follows the same pattern.
     */
    const val SHOP_AFTER_SALES_BACK_ORDER_DETAIL = "/shop/order/sdetailBack" //售后详情，退还水桶
    const val SHOP_ORDER_DETAIL = "/shop/order/detail"// 商家端订单详情
    const val SHOP_ORDER_AGREE = "/shop/order/agree" //商家端订单 同意
    const val SHOP_ORDER_REFUSE = "/shop/order/refuse" //商家端订单 拒绝
    const val SHOP_BAR_LINE = "/shop/report/barAndLine" //设备条形图、折线图
    /**
     * Lives under /water/order, although it is listed among merchant routes. TEA_ORDER_NOTICE and
     * EYE_ORDER_NOTICE use the same notice segment.
     */
    const val WATER_ORDER_NOTICE = "/water/order/notice" //催单


    const val TEA_PRICE = "/tea/goods/price" //计算煲茶零售价格
    const val TEA_TOTAL_PRICE = "/tea/goods/sum" //计算煲茶零售订单总价格
    const val TEA_ORDER_SUBMIT = "/tea/order/submitBatch" //煲茶零售下单
    const val TEA_SHOP_LIST = "/shop/tea/list"    //煲茶零售商家列表

    const val TEA_STOCK_LIST = "/tea/stock/list"           //煲茶零售库存列表
    const val TEA_STOCK_STATUS = "/tea/stock/status"       //煲茶零售库存状态
    const val TEA_EDIT_NUM = "/shop/tea/editNum"           //煲茶零售库存数量修改


    /**
     * The TM_ names are kept as they stand and point under /shop/tea-order. There list, slist,
     * detail, sdetail and sdetailBack mirror the water merchant routes.
     */
    const val TM_ORDER_LIST = "/shop/tea-order/list"       //煲茶零售商家订单列表
    const val TM_ORDER_DETAIL = "/shop/tea-order/detail"   //煲茶零售商家订单详情

    const val TM_TEA_AFTER_SALES_ORDER_LIST = "/shop/tea-order/slist"  //煲茶零售售后订单列表

    const val TM_AFTER_SALES_ORDER_DETAIL = "/shop/tea-order/sdetail" //煲茶零售售后订单详情
    const val TM_AFTER_SALES_BACK_ORDER_DETAIL = "/shop/tea-order/sdetailBack"  //煲茶零售售后订单详情，退还水壶
    const val TM_CHANGE_ORDER = "/shop/tea-order/change"  //   煲茶零售订单换水壶
    const val TM_ORDER_REFUND = "/shop/tea-order/refund"  //   煲茶零售订单退款和退单
    const val TM_ORDER_AGREE = "/shop/tea-order/agree"  //   煲茶零售订单同意
    const val TM_ORDER_REFUSE = "/shop/tea-order/refuse"  //   煲茶零售订单拒绝

    /**
     * The plist and pdetail segments pair with list and detail under the same prefix.
     * /tea/stock/plist and /tea/stock/pstatus below follow the same pattern.
     */
    const val TM_AUCTION_ORDER_LIST = "/shop/tea-order/plist"  //   煲茶零售榜订单
    const val TM_AUCTION_ORDER_DETAIL = "/shop/tea-order/pdetail"  //   煲茶零售榜订单详情

    const val TM_AUCTION_STOCK_LIST = "/tea/stock/plist"           //   煲茶零售榜商家库存列表
    /**
     * Named with STM_ rather than TM_, so a search for the TM_ prefix alone will miss it.
     */
    const val STM_AUCTION_STOCK_STATUS = "/tea/stock/pstatus"       //   煲茶零售榜商家库存状态变更

    /**
     * Queries shops by category through cateList; the category values come from SHOP_TYPE_LIST,
     * the shopCate dictionary.
     */
    const val SERVICE_SHOP_LIST = "/shop/shop/cateList"    //围墙内按类型查询店铺
    const val WATER_DEVICE_LIST = "/water/user-equipment/list"    //围墙内设备列表
    const val WATER_DEVICE_DETAILS = "/water/user-equipment/detail"    //围墙内设备详情

    const val WELFARE_ACCOUNT_COUNT = "/welfare/account-detail/count"    //公益账户明细统计

    const val WELFARE_DONATE_SUBMIT = "/welfare/donate/submit"   //公益捐款
    const val WELFARE_DISPLAY_LIST = "/welfare/display/list"   //公益捐款明细记录列表
    const val WELFARE_DISPLAY_TOP = "/welfare/display/top"   //置顶公益捐款明细记录

    /**
     * A submit route under /welfare/account, while WELFARE_ACCOUNT_DETAIL reads
     * /welfare/account/detail.
     */
    const val WELFARE_WATER_CREATE_ORDER = "/welfare/account/submit"   //提交公益金额对应的预购或预存账户（注册公益水）
    const val WELFARE_NOTICE_LAST = "/welfare/notice/top"   //查询最新一条公益公告
    const val GET_WELFARE_TARGET = "/sys/dict-data/welfareTarget"   //公益对象

    const val USER_MSG_LIST = "/user/notice/ulist"        //我的消息

    const val SYSTEM_MSG_LIST = "/user/notice/slist"        //系统消息列表


    /**
     * 销售渠道接口：agent/list，manager/list
     */
    const val AGENT_LIST = "/customer/agent/list"///代理列表
    /**
     * Reuses the exact path of MANAGER_BIND, so changing only one of the two splits their
     * behaviour.
     */
    const val AGENT_BIND = "/customer/manager/bind"///绑定客户经理


    /**
     * These are two distinct routes, zx and zxSubmit. The technician variant lives under
     * /user/tech.
     */
    const val USER_DELETE_ACCOUNT1 = "/user/zx"  //注销
    const val USER_DELETE_ACCOUNT2 = "/user/zxSubmit"  //注销提交
    const val TECHNICIAN_DELETE_ACCOUNT = "/user/tech/zx"  //技师注销

    //获得已领取的桶设备列表
    const val SHOP_STOCK_LIST = "/water/goods-stock/list"

    //更改已领取的桶设备状态
    const val SHOP_STOCK_STATUS = "/water/goods-stock/status"

    //水瓶管理扫码
    const val TEA_SCAN_CHECK = "/shop/tea-book-order/scanCheck"

    //水瓶管理操作完毕
    const val TEA_ROOM_CHECK_OK = "/shop/tea-book-order/checkOk"

    //订餐
    const val GOODS_BOOK_ORDER_LIST = "/eye/book-order/list"
    /**
     * Shares /eye/book-order with GOODS_BOOK_ORDER_LIST. TEA_CHANGE_ORDER on the next line uses
     * the merchant-side /shop/tea-book-order.
     */
    const val EYE_BOOK_ORDER_CANCEL = "/eye/book-order/cancel"
    const val TEA_CHANGE_ORDER = "/shop/tea-book-order/change"

    //商家饮茶订房订单列表
    const val TM_SHOP_ROOM_ORDER_LIST = "/shop/tea-book-order/list"

    //商家饮茶下单订房订单详情
    const val TM_SHOP_ROOM_ORDER_DETAIL = "/shop/tea-book-order/detail"

    //饮茶下单
    const val TEA_SHOP_ROOM_ORDER_SUBMIT = "/tea/shop-book-order/submit"

    //饮茶订房订单列表
    const val TEA_SHOP_ROOM_ORDER_LIST = "/tea/shop-book-order/list"

    //饮茶订房下单订单详情
    const val TEA_SHOP_ROOM_ORDER_DETAIL = "/tea/shop-book-order/detail"

    //饮茶订房下单订单取消
    const val TEA_SHOP_ROOM_ORDER_CANCEL = "/tea/shop-book-order/cancel"

    //饮茶订单取消
    const val TEA_ORDER_CANCEL = "/tea/order/cancel"

    //饮茶订单确认
    const val TEA_ORDER_FINISH = "/tea/order/finish"

    //饮茶订单详情
    const val TEA_ORDER_DETAIL = "/tea/order/detail"

    //饮茶订单催单
    const val TEA_ORDER_NOTICE = "/tea/order/notice"

    const val TEA_USER_ORDER_LIST = "/tea/order/list"//普通用户饮茶订单列表
    const val TEA_AFTER_SALES_ORDER_LIST = "/tea/order-aftersale/list"//售后订单列表
    const val TEA_USER_AFTERSALE_DETAIL = "/tea/order/sdetail"//售后订单详情
    /**
     * Follows the water pattern: applySubmit is under the aftersale prefix, while sdetail stays
     * under the order prefix.
     */
    const val TEA_AFTER_SALES_APPLY = "/tea/order-aftersale/applySubmit"//饮茶售后申请


    //饮茶拍卖列表
    const val TEA_AUCTION_ORDER_LIST = "/tea/auction-order/list"

    //饮茶拍卖订单详情
    const val TEA_AUCTION_ORDER_DETAIL = "/tea/auction-order/detail"

    //饮茶商品详情
    const val TEA_GOODS_DETAIL = "/tea/goods/detail"

    //饮茶商品列表
    const val TEA_GOODS_LIST = "/tea/goods/list"

    //饮茶商品拍卖商品详情
    const val TEA_AUCTION_GOODS_DETAIL = "/tea/goods/pdetail"

    //饮茶拍卖记录商品列表
    const val TEA_AUCTION_RECORD_LIST = "/tea/goods/recList"

    //饮茶商品拍卖列表
    const val TEA_GOODS_AUCTION_LIST = "/tea/goods/plist"

    //饮茶拍卖下单
    const val TEA_AUCTION_SUBMIT = "/tea/auction-order/submit"

    //饮茶购物车保存
    const val TEA_SHOPPING_CART_SUBMIT = "/cart/shopping-tea/saveBatch"

    //饮茶购物车列表
    const val TEA_SHOPPING_CART_LIST = "/cart/shopping/list-tea"

    /**
     * Saving to the cart uses /cart/shopping-<type>/saveBatch. Listing, editing and deleting use
     * /cart/shopping/<action>-<type>, and the water versions have no type suffix.
     */
    const val WATER_ADD_SHOPPING_CART = "/cart/shopping-water/saveBatch"//添加商品到购物车
    const val EYE_SHOPPING_CART_SUBMIT = "/cart/shopping-eye/saveBatch"//添加商品到购物车
    const val SHOPPING_CART_LIST = "/cart/shopping/list"//购物车商品列表
    const val DEL_SHOPPING_CART = "/cart/shopping/del"//删除购物车商品
    const val EDIT_SHOPPING_CART_COUNT = "/cart/shopping/edit"//购物车商品数量更改

    /**
     * The tea cart uses the same pattern as the eye cart: edit-tea and del-tea next to list-tea.
     */
    const val TEA_SHOPPING_CART_LIST_EDIT = "/cart/shopping/edit-tea"        //编辑购物车数量
    const val TEA_SHOPPING_CART_LIST_DEL = "/cart/shopping/del-tea"        //清除购物车数据

    const val EYE_SHOPPING_CART_LIST = "/cart/shopping/list-eye"//购物车商品列表
    const val EYE_DEL_SHOPPING_CART = "/cart/shopping/del-eye"//删除购物车商品
    const val EYE_EDIT_SHOPPING_CART_COUNT = "/cart/shopping/edit-eye"//购物车商品数量更改


    const val EYE_GOODS_LIST = "/eye/goods/list"//眼镜商品列表
    const val EYE_GOODS_DETAIL = "/eye/goods/detail"//眼镜商品详情
    const val EYE_PRICE = "/eye/goods/price"//眼镜单个商品价格计算
    const val EYE_TOTAL_PRICE = "/eye/goods/sum"//眼镜订单总价格计算
    const val EYE_SUBMIT_ORDER = "/eye/order/submitBatch"//眼镜下单
    /**
     * The cdetail segment differs from EYE_GOODS_DETAIL only by its c prefix under /eye/goods.
     */
    const val EYE_COUPON_GOODS_DETAIL = "/eye/goods/cdetail"//眼镜优惠券金额详情
    const val EYE_CARD_BIND_USER = "/eye/user-card/bindUser"//绑定会员卡
    //会员卡相关
    const val EYE_CARD_USER_SAVE = "/user/contact/save"//添加会员卡联系人
    const val EYE_USER_CARD_LIST = "/eye/user-card/list"//会员卡列表
    const val EYE_CARD_USER_LIST_PKID = "/eye/user-card/ulistByPkid"//会员卡根据用户
    /**
     * Ends in submit, while EYE_SUBMIT_ORDER uses submitBatch on the same /eye/order prefix.
     */
    const val EYE_USER_CARD_SUBMIT = "/eye/order/submit"//订单结算提交

    const val EYE_USER_ORDER_LIST = "/eye/order/list"//普通用户眼镜订单列表
    const val EYE_USER_AFTERSALE_ORDER_LIST = "/eye/order-aftersale/list"//售后订单列表
    const val EYE_USER_AFTERSALE_DETAIL = "/eye/order/sdetail"//售后订单详情
    const val EYE_ORDER_DETAIL = "/eye/order/detail"//眼镜订单详情
    const val EYE_ORDER_NOTICE = "/eye/order/notice"//催单
    const val EYE_ORDER_FINISH = "/eye/order/finish"//确认收货
    const val EYE_ORDER_CANCEL = "/eye/order/cancel"//眼镜订单取消
    /**
     * The eye cancel route uses /eye/order-aftersale, while the water one below uses
     * /water/aftersale.
     */
    const val EYE_AFTERSALE_CANCEL = "/eye/order-aftersale/cancel"//申请售后详情取消
    const val WATER_AFTERSALE_CANCEL = "/water/aftersale/cancel"//申请售后详情取消


    const val UPDATE_ICON = "/user/icon"//修改头像

    //售后
    const val AFTER_SALES_APPLY = "/water/aftersale/applySubmit"//申请售后
    const val AFTER_SALES_REASON = "/sys/dict-data/afterSaleReason"//申请售后原因
    /**
     * Holds the same string as USER_WITHDRAWAL, so both names target one route.
     */
    const val WITHDRAWAL = "/refund/withdrawal/submitWallet"//提交提现申请
    const val USER_MEMBER_DETAIL = "/user/member/detail"//会员详情信息
    const val USER_MEMBER_SERVICE_ITEM = "/user/member/serviceItem"//服务项目列表
    /**
     * Purchase and renewal differ by a single letter, pay versus pays, under /user/member.
     */
    const val USER_MEMBER_SERVICE_VIP_PAY = "/user/member/pay"//会员购买
    const val USER_MEMBER_SERVICE_VIP_RENEW = "/user/member/pays"//会员续费
    const val SHOP_TYPE_LIST = "/sys/dict-data/shopCate"//店铺类型列表

    const val TEA_TYPE_LIST = "/sys/dict-data/tealist"//茶类型列表

    //公益
    const val WALLET_RECORD = "/user/wallet/findWalletRec"//钱包明细
    const val WELFARE_ACCOUNT_DETAIL = "/welfare/account/detail"//我的公益账户
    /**
     * Ends in lists rather than list, and shares /welfare/account-detail with
     * WELFARE_ACCOUNT_COUNT.
     */
    const val WELFARE_ACCOUNT_DETAIL_LIST = "/welfare/account-detail/lists"//我的账户公益记录
    const val WELFARE_NOTICE_LIST = "/welfare/notice/list"//公益公告

    /**
     * The only route under /shop/water-repair-order.
     */
    const val WATER_REPAIR_ORDER_LIST = "/shop/water-repair-order/list"//工单列表


}
