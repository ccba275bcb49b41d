/*
 * Registers the app's page modules in a map supplied by the caller. Each string page name is keyed
 * to the IQfqModule class that serves it, so a name can later be resolved to its class. Several
 * names share one class: four drama-home names map to DramaHomeV4Module, eight web names to
 * WebModule, and the dialer, verify and virtual-calling names each share a class. The loader keeps
 * no state and returns nothing; the caller owns the map. Because Map.put replaces the value for an
 * existing key, any entry already present under one of these names is overwritten.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.drama.WebModule;
import app.drama.TtDramaHomeV3Module;
import app.drama.DramaFollowKsModule;
import app.drama.DramaHomeV4Module;
import app.drama.CdpDramaHomeV3Module;
import app.drama.VerifyDramaCdpModule;
import app.drama.TtDramaHomeV1Module;
import app.drama.DramaMissionListModule;
import app.drama.SettingV2Module;
import app.drama.KsDramaHomeV2Module;
import app.drama.VerifyDramaCsjModule;
import app.drama.MembershipModule;
import app.drama.KsDramaHomeV3Module;
import app.drama.MemberTheaterModule;
import app.drama.DramaFollowCsjModule;
import app.drama.WithdrawSettingModule;
import app.drama.DramaFollowCdpModule;
import app.drama.CdpDramaHomeV2Module;
import app.drama.VerifyDramaKsModule;
import modules.TtDramaHomeV2Module;
import app.video.module.WebFragmentModule;
import app.module.DialerModule;
import app.module.VerifyModule;
import app.module.VirtualCallingModule;

import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.IQfqModuleLoader;

public class IQfqModuleLoader$$app_video implements IQfqModuleLoader {

    /**
     * Populates providers in place; the order of puts matters only if a name repeats, and the last
     * put for a name wins.
     */
    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> providers) {
        // The name CDP_DRAMA_HOME_V1 is bound to WebFragmentModule, not to a drama-home class like
        // the other CDP_DRAMA_HOME names.
        providers.put("CDP_DRAMA_HOME_V1", WebFragmentModule.class);
        noop("", -7509722886718720568L, 296263846, -8692366447517751963L);
        providers.put("VERIFY_DRAMA_4_CSJ", VerifyDramaCsjModule.class);
        providers.put("VERIFY_DRAMA_4_KS", VerifyDramaKsModule.class);
        providers.put("QFQ_SETTING_V2", SettingV2Module.class);
        // The platform-prefixed home names CDP_, TT_ and KS_DRAMA_HOME all resolve to the same V4
        // module as DRAMA_HOME_V4, so they differ only by key.
        providers.put("CDP_DRAMA_HOME", DramaHomeV4Module.class);
        providers.put("TT_DRAMA_HOME", DramaHomeV4Module.class);
        providers.put("KS_DRAMA_HOME", DramaHomeV4Module.class);
        noop("", -4129667117325192030L, -1489990760, 6759703367143562401L);
        providers.put("DRAMA_HOME_V4", DramaHomeV4Module.class);
        providers.put("qfq_video_withdraw", WebModule.class);
        providers.put("QFQ_WEB", WebModule.class);
        providers.put("qfq_web_draw_packet", WebModule.class);
        noop("", -598731637187872612L, -1985168357, -8967751930384806960L);
        providers.put("qfq_web_lucky_packet", WebModule.class);
        providers.put("qfq_web_lucky_turntable", WebModule.class);
        providers.put("qfq_web_scrapcard", WebModule.class);
        providers.put("qfq_web_idiom", WebModule.class);
        noop("", 4087770373099943147L, 1394574368, -7903655017436272441L);
        providers.put("qfq_web_coinminer", WebModule.class);
        providers.put("TT_DRAMA_HOME_V1", TtDramaHomeV1Module.class);
        providers.put("VERIFY_DRAMA_4_CDP", VerifyDramaCdpModule.class);
        providers.put("Member_Theater", MemberTheaterModule.class);
        noop("mira", -7806640876470598918L, -2122614704, 3722739033390295826L);
        providers.put("DRAMA_FOLLOW_V3_4_CSJ", DramaFollowCsjModule.class);
        providers.put("drama_mission_list", DramaMissionListModule.class);
        providers.put("DRAMA_FOLLOW_V3_4_KS", DramaFollowKsModule.class);
        providers.put("CDP_DRAMA_HOME_V2", CdpDramaHomeV2Module.class);
        providers.put("KS_DRAMA_HOME_V3", KsDramaHomeV3Module.class);
        noop("", -4368616019038202823L, -1362237171, 6978092429695117827L);
        providers.put("KS_DRAMA_HOME_V2", KsDramaHomeV2Module.class);
        // Two names, QFQ_SETTING and withDraw_setting, share WithdrawSettingModule, while
        // QFQ_SETTING_V2 maps to SettingV2Module.
        providers.put("QFQ_SETTING", WithdrawSettingModule.class);
        providers.put("withDraw_setting", WithdrawSettingModule.class);
        providers.put("UserCenter4Membership", MembershipModule.class);
        noop("", -3465004574820537788L, -1089271502, 2041501598363291272L);
        providers.put("TT_DRAMA_HOME_V3", TtDramaHomeV3Module.class);
        providers.put("DRAMA_FOLLOW_V3_4_CDP", DramaFollowCdpModule.class);
        providers.put("TT_DRAMA_HOME_V2", TtDramaHomeV2Module.class);
        providers.put("CDP_DRAMA_HOME_V3", CdpDramaHomeV3Module.class);
        noop("", -3051532053041782171L, -1008685477, 4940543417235282874L);
        // the app.module pages (call show), under the names of their @AdResult
        providers.put("DIALER", DialerModule.class);
        providers.put("native_dialer_show", DialerModule.class);
        // Produces seven keys, verify_4_dialer_show_v1 through verify_4_dialer_show_v7, all mapped
        // to VerifyModule; the bound is inclusive, so v7 is registered.
        for (int v = 1; v <= 7; v++) {
            providers.put("verify_4_dialer_show_v" + v, VerifyModule.class);
        }
        // QFQ_FLASH_RING reuses VerifyModule, the same class as the numbered dialer verify pages.
        providers.put("QFQ_FLASH_RING", VerifyModule.class);
        providers.put("VIRTUAL_CALLING", VirtualCallingModule.class);
        providers.put("VIRTUAL_CALLING_BELL", VirtualCallingModule.class);
        providers.put("VIRTUAL_CALLING_V2", VirtualCallingModule.class);
    }

    public static void noop(String s, long l, int i, long l1) {}
}
