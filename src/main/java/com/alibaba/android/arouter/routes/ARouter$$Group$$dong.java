/*
 * Fills a route table with the screens of the "dong" route group. Each entry is keyed by a
 * mixed-case path string and holds a RouteMeta naming the activity class to start. All entries are
 * added by the single loadInto call, which performs 53 puts sharing the same type, group and
 * trailing arguments. The companion root class registers this class under the group name "dong".
 * That registration lets the group be found by name, and calling loadInto is what actually puts
 * these routes into the caller's table.
 */
package com.alibaba.android.arouter.routes;

import com.evletix.music.ui.activity.AboutUsActivity;
import com.evletix.music.ui.activity.AgreementActivity;
import com.evletix.music.ui.activity.AgreementActivity3;
import com.evletix.music.ui.activity.AgreementActivity5;
import com.evletix.music.ui.activity.BanZhouXQActivity;
import com.evletix.music.ui.activity.BanZouActivity;
import com.evletix.music.ui.activity.BangDingActivity;
import com.evletix.music.ui.activity.ChagePwdActivity;
import com.evletix.music.ui.activity.FanDuActivity;
import com.evletix.music.ui.activity.GePuXQActivity;
import com.evletix.music.ui.activity.GouMaiActivity;
import com.evletix.music.ui.activity.KeChengActivity;
import com.evletix.music.ui.activity.KeChengMoreActivity;
import com.evletix.music.ui.activity.KeChengQMXQActivity;
import com.evletix.music.ui.activity.KeChengYLMoreActivity;
import com.evletix.music.ui.activity.LianXiUsActivity;
import com.evletix.music.ui.activity.LiuYanHuiFuActivity;
import com.evletix.music.ui.activity.LoginActivity;
import com.evletix.music.ui.activity.MainActivity;
import com.evletix.music.ui.activity.MoneyMXActivity;
import com.evletix.music.ui.activity.MyInfoActivity;
import com.evletix.music.ui.activity.MyMoneyActivity;
import com.evletix.music.ui.activity.MyOrderActivity;
import com.evletix.music.ui.activity.MyOrderXQActivity;
import com.evletix.music.ui.activity.MyZiLiaoActivity;
import com.evletix.music.ui.activity.PhoneCodeActivity;
import com.evletix.music.ui.activity.PwdLoginActivity;
import com.evletix.music.ui.activity.SchoolXQActivity;
import com.evletix.music.ui.activity.SearchActivity;
import com.evletix.music.ui.activity.SearchKeLaoshiActivity;
import com.evletix.music.ui.activity.SearchSchoolActivity;
import com.evletix.music.ui.activity.SearchWenZhangActivity;
import com.evletix.music.ui.activity.SettingActivity;
import com.evletix.music.ui.activity.ShenHeActivity;
import com.evletix.music.ui.activity.ShenQingZXActivity;
import com.evletix.music.ui.activity.ShengQuMuActivity;
import com.evletix.music.ui.activity.ShouChangActivity;
import com.evletix.music.ui.activity.ShouYiActivity;
import com.evletix.music.ui.activity.SpActivity;
import com.evletix.music.ui.activity.TeacherMoreActivity;
import com.evletix.music.ui.activity.TeacherXQActivity;
import com.evletix.music.ui.activity.TouTiaoMoreActivity;
import com.evletix.music.ui.activity.TouTiaoXQActivity;
import com.evletix.music.ui.activity.UrlActivity;
import com.evletix.music.ui.activity.WelcomeActivity;
import com.evletix.music.ui.activity.WenZhangXQActivity;
import com.evletix.music.ui.activity.YiKaoQuMuActivity;
import com.evletix.music.ui.activity.YiKaoYueLiActivity;
import com.evletix.music.ui.activity.ZhenTiXQActivity;
import com.evletix.music.ui.activity.ZhenTiYLMoreActivity;
import com.evletix.music.ui.activity.ZhuXiaoActivity;
import com.evletix.music.ui.activity.ZhuXiaoCGActivity;
import com.evletix.music.ui.activity.ZuoPinJJActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Implements the library's route-group interface and keeps no fields. Everything it contributes
 * lives in the literals inside loadInto. Adding or renaming a screen therefore means editing one
 * put line here, and keeping "dong" identical in the key prefix, in the group argument, and in the
 * root class's registration.
 */
public class ARouter$$Group$$dong implements IRouteGroup {
  /**
   * Adds every route of this group to the caller-owned map through put and returns nothing.
   * Because put replaces an existing mapping, calling this twice on the same map leaves 53 entries
   * rather than 106. A null atlas fails with a NullPointerException on the first put, before any
   * entry is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each line follows one pattern. The key is "/dong/" plus the class's simple name, then come
    // RouteType.ACTIVITY and the class literal. The path argument is the key lower-cased, for
    // example "/dong/AboutUsActivity" becomes "/dong/aboutusactivity". The group is "dong",
    // followed by null and the integers -1 and -2147483648, which is Integer.MIN_VALUE. In every
    // entry the group string equals the first segment of the path.
    atlas.put("/dong/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/dong/aboutusactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/AgreementActivity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/dong/agreementactivity", "dong", null, -1, -2147483648));
    // Keys are compared as whole strings, so "/dong/AgreementActivity3" and
    // "/dong/AgreementActivity5" are separate entries from "/dong/AgreementActivity" and start
    // separate classes.
    atlas.put("/dong/AgreementActivity3", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity3.class, "/dong/agreementactivity3", "dong", null, -1, -2147483648));
    atlas.put("/dong/AgreementActivity5", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity5.class, "/dong/agreementactivity5", "dong", null, -1, -2147483648));
    atlas.put("/dong/BanZhouXQActivity", RouteMeta.build(RouteType.ACTIVITY, BanZhouXQActivity.class, "/dong/banzhouxqactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/BanZouActivity", RouteMeta.build(RouteType.ACTIVITY, BanZouActivity.class, "/dong/banzouactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/BangDingActivity", RouteMeta.build(RouteType.ACTIVITY, BangDingActivity.class, "/dong/bangdingactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/ChagePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChagePwdActivity.class, "/dong/chagepwdactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/FanDuActivity", RouteMeta.build(RouteType.ACTIVITY, FanDuActivity.class, "/dong/fanduactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/GePuXQActivity", RouteMeta.build(RouteType.ACTIVITY, GePuXQActivity.class, "/dong/gepuxqactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/GouMaiActivity", RouteMeta.build(RouteType.ACTIVITY, GouMaiActivity.class, "/dong/goumaiactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/KeChengActivity", RouteMeta.build(RouteType.ACTIVITY, KeChengActivity.class, "/dong/kechengactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/KeChengMoreActivity", RouteMeta.build(RouteType.ACTIVITY, KeChengMoreActivity.class, "/dong/kechengmoreactivity", "dong", null, -1, -2147483648));
    // Unlike every other entry, the key and lower-case path here say KeChengXQActivity while the
    // class started is KeChengQMXQActivity. Callers must use the string "/dong/KeChengXQActivity"
    // to reach that class, and no key in this map contains the class's own name.
    atlas.put("/dong/KeChengXQActivity", RouteMeta.build(RouteType.ACTIVITY, KeChengQMXQActivity.class, "/dong/kechengxqactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/KeChengYLMoreActivity", RouteMeta.build(RouteType.ACTIVITY, KeChengYLMoreActivity.class, "/dong/kechengylmoreactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/LianXiUsActivity", RouteMeta.build(RouteType.ACTIVITY, LianXiUsActivity.class, "/dong/lianxiusactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/LiuYanHuiFuActivity", RouteMeta.build(RouteType.ACTIVITY, LiuYanHuiFuActivity.class, "/dong/liuyanhuifuactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/dong/loginactivity", "dong", null, -1, -2147483648));
    // The stored path "/dong/mainactivity" differs in case from the key. A Map lookup compares
    // keys with equals, so looking up the lower-case string would not find this entry; only
    // "/dong/MainActivity" matches.
    atlas.put("/dong/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/dong/mainactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/MoneyMXActivity", RouteMeta.build(RouteType.ACTIVITY, MoneyMXActivity.class, "/dong/moneymxactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/MyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MyInfoActivity.class, "/dong/myinfoactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/MyMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, MyMoneyActivity.class, "/dong/mymoneyactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/dong/myorderactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/MyOrderXQActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderXQActivity.class, "/dong/myorderxqactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/MyZiLiaoActivity", RouteMeta.build(RouteType.ACTIVITY, MyZiLiaoActivity.class, "/dong/myziliaoactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/PhoneCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneCodeActivity.class, "/dong/phonecodeactivity", "dong", null, -1, -2147483648));
    // "/dong/LoginActivity" and "/dong/PwdLoginActivity" are independent keys even though one name
    // ends with the other. No prefix or suffix matching happens in the map.
    atlas.put("/dong/PwdLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PwdLoginActivity.class, "/dong/pwdloginactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/SchoolXQActivity", RouteMeta.build(RouteType.ACTIVITY, SchoolXQActivity.class, "/dong/schoolxqactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/dong/searchactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/SearchKeLaoshiActivity", RouteMeta.build(RouteType.ACTIVITY, SearchKeLaoshiActivity.class, "/dong/searchkelaoshiactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/SearchSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, SearchSchoolActivity.class, "/dong/searchschoolactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/SearchWenZhangActivity", RouteMeta.build(RouteType.ACTIVITY, SearchWenZhangActivity.class, "/dong/searchwenzhangactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/dong/settingactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/ShenHeActivity", RouteMeta.build(RouteType.ACTIVITY, ShenHeActivity.class, "/dong/shenheactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/ShenQingZXActivity", RouteMeta.build(RouteType.ACTIVITY, ShenQingZXActivity.class, "/dong/shenqingzxactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/ShengQuMuActivity", RouteMeta.build(RouteType.ACTIVITY, ShengQuMuActivity.class, "/dong/shengqumuactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/ShouChangActivity", RouteMeta.build(RouteType.ACTIVITY, ShouChangActivity.class, "/dong/shouchangactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/ShouYiActivity", RouteMeta.build(RouteType.ACTIVITY, ShouYiActivity.class, "/dong/shouyiactivity", "dong", null, -1, -2147483648));
    // A short class name follows the same rule as the long ones. Nothing here enforces a naming
    // scheme, only that each key is unique, because a repeated key would silently overwrite the
    // earlier line's RouteMeta.
    atlas.put("/dong/SpActivity", RouteMeta.build(RouteType.ACTIVITY, SpActivity.class, "/dong/spactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/TeacherMoreActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherMoreActivity.class, "/dong/teachermoreactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/TeacherXQActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherXQActivity.class, "/dong/teacherxqactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/TouTiaoMoreActivity", RouteMeta.build(RouteType.ACTIVITY, TouTiaoMoreActivity.class, "/dong/toutiaomoreactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/TouTiaoXQActivity", RouteMeta.build(RouteType.ACTIVITY, TouTiaoXQActivity.class, "/dong/toutiaoxqactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/UrlActivity", RouteMeta.build(RouteType.ACTIVITY, UrlActivity.class, "/dong/urlactivity", "dong", null, -1, -2147483648));
    // The order of the put calls has no effect on lookups, since entries are found by key. Order
    // would only matter if two lines shared a key, in which case the later line would win.
    atlas.put("/dong/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/dong/welcomeactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/WenZhangXQActivity", RouteMeta.build(RouteType.ACTIVITY, WenZhangXQActivity.class, "/dong/wenzhangxqactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/YiKaoQuMuActivity", RouteMeta.build(RouteType.ACTIVITY, YiKaoQuMuActivity.class, "/dong/yikaoqumuactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/YiKaoYueLiActivity", RouteMeta.build(RouteType.ACTIVITY, YiKaoYueLiActivity.class, "/dong/yikaoyueliactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/ZhenTiXQActivity", RouteMeta.build(RouteType.ACTIVITY, ZhenTiXQActivity.class, "/dong/zhentixqactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/ZhenTiYLMoreActivity", RouteMeta.build(RouteType.ACTIVITY, ZhenTiYLMoreActivity.class, "/dong/zhentiylmoreactivity", "dong", null, -1, -2147483648));
    // ZhuXiaoActivity and ZhuXiaoCGActivity are two routes to two distinct classes. Removing
    // either class means removing its line and its import here too, or this file will no longer
    // compile because the class literal would be unresolved.
    atlas.put("/dong/ZhuXiaoActivity", RouteMeta.build(RouteType.ACTIVITY, ZhuXiaoActivity.class, "/dong/zhuxiaoactivity", "dong", null, -1, -2147483648));
    atlas.put("/dong/ZhuXiaoCGActivity", RouteMeta.build(RouteType.ACTIVITY, ZhuXiaoCGActivity.class, "/dong/zhuxiaocgactivity", "dong", null, -1, -2147483648));
    // Final put. After it returns, the map holds all 53 routes of this group, and any "/dong/" key
    // not written above is absent from the entries this method added.
    atlas.put("/dong/ZuoPinJJActivity", RouteMeta.build(RouteType.ACTIVITY, ZuoPinJJActivity.class, "/dong/zuopinjjactivity", "dong", null, -1, -2147483648));
  }
}
