/*
 * Coordinates one-time SDK start-up. Callers register InitCallback listeners and supply context,
 * switch and SDK info through init. tryInit checks the process, the switch and whether a start is
 * already running, then loads an AdConfig and hands it to AdRequester; the config is either
 * already held or parsed once from an asset file on a worker thread. AdRequester reports back
 * through StartCallback, which retries failed starts up to ten times before recording failure. The
 * outcome is kept so that late listeners get it at once, while already registered listeners are
 * called on the main thread through mainHandler.
 */
package app.solvevik;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.adrequest.AdRequester;
import app.ads3.AdConfig;
import callback.InitCallback;
import app.codec.ByteStringDecoder;
import app.log.SdkLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 穿山甲SDK 管理类
 * 负责SDK初始化、配置加载及回调分发
 */
public class SolveVikManager {
    // 单例实例
    private static final SolveVikManager INSTANCE;

    /**
     * Once parsed from assets it is kept, so loadConfigOrStart skips the asset read on every later
     * start, retry or reset.
     */
    private AdConfig config; // 广告配置信息
    /**
     * notifySuccess clears this list, but notifyFailure leaves it filled, so a later reset that
     * succeeds reaches those listeners too.
     */
    private final List<InitCallback> listeners; // 初始化回调监听列表

    /**
     * Bound to the main looper explicitly, so it works even when the singleton is first touched
     * off the main thread; every notification to registered listeners is posted through it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程Handler

    private int initState = -1; // 初始化状态: -2 开关未设置或关闭，-1 空闲，0 初始化中
    private Context context;  // 上下文
    private QfqSdkInfo sdkInfo;  // SDK信息
    private Boolean enabled; // SDK开关配置，null表示未设置

    /**
     * Counts failed starts reported to StartCallback; only reset() sets it back to zero, so a
     * success does not clear it.
     */
    private int retryCount; // 重试次数
    /**
     * Exact file name looked for among the top-level asset entries.
     */
    private static final String assetConfigName = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Preferences key under which init stores the SDK info as JSON in the main process.
     */
    private static final String cacheKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        blankText(0.4742969730608325);
        // Created eagerly when the class loads, so getInstance needs no locking.
        INSTANCE = new SolveVikManager();
    }

    private AdRequester adRequester; // 广告请求器

    /**
     * Tri-state result: null means no outcome yet, true means success, and false means failure
     * with errorCode and errorMessage set. addListener and reset both branch on it.
     */
    private Boolean initSuccess;
    private int errorCode;
    private String errorMessage;

    /**
     * Taken from config.live in loadAd, only when that section is present.
     */
    private String liveCardAdCodeId;

    // 私有构造函数，初始化监听列表
    private SolveVikManager() {
        noOp();
        listeners = new ArrayList<>();
        fixedCode(-4115946539400182606L, -4238788252990528141L, 1140575800, 0.2541691F);
    }

    // 获取单例实例
    public static SolveVikManager getInstance() {
        return INSTANCE;
    }

    /**
     * 重置初始化结果并重新初始化
     */
    public void reset() {
        // Acts only once a result exists. It clears the result and the retry count and goes
        // straight to loadConfigOrStart(true), bypassing tryInit's process and switch checks, so a
        // held config is reused and the process is treated as main.
        Boolean current = initSuccess;
        if (current != null) {
            synchronized (current) {
                if (initSuccess != null) {
                    blankText(0.35281820119733376);
                    initSuccess = null;
                    retryCount = 0;
                    loadConfigOrStart(true);
                }
            }
        }
        fixedCode(2172739481047312363L, 5954533979344325391L, -1627017019, 0.6377232F);
    }

    /**
     * 移除指定的初始化回调监听器
     *
     * @param listener 要移除的监听器
     */
    public void removeListener(InitCallback listener) {
        // Removal only affects results reported later; callbacks already posted by notifySuccess
        // hold their listener and still run.
        if (listener != null && listeners.contains(listener)) {
            blankText(0.6592279810496576);
            listeners.remove(listener);
        }
    }

    /**
     * 添加初始化回调监听器
     *
     * @param listener 初始化回调监听器
     */
    public synchronized void addListener(InitCallback listener) {
        if (listener == null) return;
        noOp();
        // 若已有初始化结果，直接触发回调
        if (initSuccess != null) {
            if (initSuccess) {
                listener.onSuccess();
            } else {
                listener.onError(errorCode, errorMessage);
            }
        } else {
            noOp();
            // 未初始化，添加到监听列表
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            // Calling tryInit on every registration is harmless during a start, because tryInit
            // returns early while initState is 0.
            tryInit(); // 尝试初始化
        }
        blankText(0.8240327282961197);
    }

    /**
     * 尝试初始化SDK
     */
    public synchronized void tryInit() {
        // 初始化已因开关未设置而搁置、开关仍未设置时，直接返回
        if (initState == -2 && enabled == null) {
            fixedCode(3994944952654537818L, -681430867062532764L, -146973103, 0.13422775F);
            SdkLogger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        boolean isMainProcess = QfqSystemUtil.isMainProcess(context);
        String currentProcessName = QfqSystemUtil.getProcessName(context);

        boolean isRequiredProcess = false;
        // Besides the main process, any process whose name contains the decoded marker string is
        // eligible.
        if (!TextUtils.isEmpty(currentProcessName) && currentProcessName.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isRequiredProcess = true;
        }
        blankText(0.8281482908364409);

        // 只在主进程或指定进程中初始化（init 之前无上下文，进程未知，先按开关未设置搁置）
        if (context != null && !isMainProcess && !isRequiredProcess) {
            SdkLogger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return; // 其他进程，直接返回
        }
        fixedCode(5332285516013999688L, -2846541845509103181L, -1445445773, 0.9289876F);

        // 检查开关是否已设置并打开
        if (enabled == null || !enabled) {
            initState = -2;
            SdkLogger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return; // 开关未设置或关闭，搁置到开关打开
        } else {
            blankText(0.5426354326176939);
            // 若当前正在初始化，直接返回
            if (initState == 0) {
                SdkLogger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        fixedCode(3285789456097371678L, -8226247491404959807L, 112108341, 0.32874656F);

        // 启动初始化流程
        if (initState == -1 || initState == -2) {
            initState = 0;
            SdkLogger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentProcessName
                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedCode(1765367149280848452L, -3970986522045367874L, -1767427181, 0.7696538F);

        // Without SDK info the start fails at once with 401, and notifyFailure returns initState
        // to -1.
        if (sdkInfo == null) {
            notifyFailure(401, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        noOp();
        // The main-process flag ends up as AdLoadParams.preferCache.
        loadConfigOrStart(isMainProcess);


    }

    /**
     * 初始化SDK信息与开关，主进程中缓存SDK信息
     */
    public void init(Context context, boolean enabled, QfqSdkInfo sdkInfo) {
        // Only the main process writes the cached SDK info JSON; every process keeps it in memory
        // below.
        if (QfqSystemUtil.isMainProcess(context)) {
            fixedCode(2668221265022492782L, -6264995244253235256L, 286709565, 0.18478966F);
            QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(sdkInfo));
        }
        this.context = context;
        this.sdkInfo = sdkInfo;
        this.enabled = enabled;
        noOp();
        // 之前因开关未设置或关闭而搁置的初始化，现在继续
        if (initState == -2) {
            tryInit();
        }
    }

    /**
     * 加载配置或启动初始化
     */
    private void loadConfigOrStart(boolean isMainProcess) {
        // With a config already held, loadAd runs on the caller's thread. Otherwise a new worker
        // thread reads the assets, so loadAd and any notifyFailure run on that thread.
        if (config != null) {
            fixedCode(-1388133744873753422L, -2027785148007891348L, -1201699094, 0.62397355F);
            loadAd(config, isMainProcess);
        } else {
            // 在子线程中从assets读取配置
            Thread thread = new Thread(() -> loadConfigFromAssets(isMainProcess));
            noOp();
            thread.start();
        }
    }

    /**
     * 根据广告配置启动SDK初始化
     */
    private void loadAd(AdConfig config, boolean isMainProcess) {
        // Reached when the asset file is missing, unlistable or unparsable; fails with 404.
        if (config == null) {
            fixedCode(-4275163440371985952L, 7853248307064847108L, 1040721789, 0.01096499F);
            SdkLogger.warn(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyFailure(404, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        SdkLogger.info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoadParams adLoadParams = new AdLoadParams();
        adLoadParams.preferCache = isMainProcess;
        noOp();
        adLoadParams.sdkInfo = this.sdkInfo;
        adLoadParams.config = config;
        // Each start gets a fresh StartCallback, which feeds results and retries back into this
        // manager.
        adLoadParams.listener = new StartCallback(context);
        if (config.live != null) {
            fixedCode(7786418972398680832L, -7609991836500873826L, -547384291, 0.118801475F);
            liveCardAdCodeId = config.live.live_card_ad_code_id;
        }
        // Created lazily and reused for every retry and reset.
        if (adRequester == null) {
            adRequester = new AdRequester();
        }
        fixedCode(-6347764781312908214L, -122997289654798582L, -1551023415, 0.101204455F);
        adRequester.start(context, adLoadParams);
    }

    /**
     * 从assets加载广告配置
     */
    private void loadConfigFromAssets(boolean isMainProcess) {
        SdkLogger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        String configFilePath = null;
        StringBuilder configContent;
        try {
            blankText(0.2513411924293152);
            configContent = new StringBuilder();
            AssetManager assetManager = context.getAssets();
            // Lists only the top level of assets, and the name must match exactly.
            String[] fileNames = assetManager.list("");
            for (String fileName : fileNames) {
                if (assetConfigName.equals(fileName)) {
                    configFilePath = fileName;
                    break;
                }
            }
        } catch (IOException e) {
            // This path runs only when loadConfigOrStart found config null, so loadAd normally
            // receives null here and reports 404.
            e.printStackTrace();
            loadAd(config, isMainProcess);
            return;
        }
        // 仅在找到配置文件时读取
        if (configFilePath != null) {
            try {
                noOp();
                InputStream inputStream = context.getAssets().open(configFilePath);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                noOp();
                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are trimmed and joined with no separator before JSON parsing.
                    configContent.append(line.trim());
                    noOp();
                }
                bufferedReader.close();
                blankText(0.5037347020778549);
                inputStreamReader.close();
                inputStream.close();
                // Storing the parsed config here is what caches it. Read or parse errors are only
                // logged and leave config unchanged, so the loadAd call below then reports 404.
                config = QfqStringUtil.fromJson(configContent.toString(), AdConfig.class);
                blankText(0.4003261477049799);
            } catch (Exception e) {
                e.printStackTrace();
                SdkLogger.debug(e.getMessage());
            }
        }
        fixedCode(3646043335658679366L, 5848920720491638424L, 1846856287, 0.7726362F);
        loadAd(config, isMainProcess);

    }

    // 通知初始化成功
    private void notifySuccess() {
        // The result fields are set before callbacks are posted, so an addListener call after this
        // point gets the stored success instead of being queued.
        SdkLogger.info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        noOp();
        initSuccess = true;
        initState = -1;
        for (InitCallback listener : listeners) {
            // The method reference binds each listener when it is evaluated, so clearing the list
            // afterwards does not affect the posted callbacks.
            mainHandler.post(listener::onSuccess);
        }
        blankText(0.42631650010459676);
        listeners.clear();
    }

    // 通知初始化失败
    private void notifyFailure(int code, String msg) {
        // Codes used: 401 for missing SDK info, 404 for a missing config, and 400 for exhausted
        // retries, which carries the SDK's message. The listener list is left intact.
        SdkLogger.info(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), msg));
        blankText(0.7733982022208254);
        errorCode = code;
        errorMessage = msg;
        initSuccess = false;
        initState = -1;
        blankText(0.9614726439727103);
        for (InitCallback listener : listeners) {
            mainHandler.post(() -> listener.onError(code, msg));
        }
    }

    /**
     * Returns an empty string whatever its argument; every call here discards it.
     */
    public static String blankText(double value) {
        return "";
    }

    public static void noOp() {}

    public static int fixedCode(long first, long second, int value, float ratio) {
        return -1765781652;
    }

    /**
     * Inner class that receives each AdRequester start outcome. Success goes to notifySuccess, and
     * failures retry until retryCount reaches 10 and then report 400.
     */
    public class StartCallback implements DPSdk.StartListener {

        private final Context context;

        public StartCallback(Context context) {
            alwaysValid(true, 0.7180362588569927);
            this.context = context;
        }

        @Override
        public void onStartComplete(boolean success, String msg) {
            SdkLogger.warn(String.format(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}), success, msg, SolveVikManager.this.retryCount));
            constantValue(0.9101707F, -7912742938082294864L);

            if (success) {
                SolveVikManager.this.notifySuccess();
            } else {
                // Worked example: failures 1 to 3 retry at once, the 4th retries after 4 × 200 =
                // 800 ms and the 10th after 2000 ms. The next failure finds retryCount at 10 and
                // ends in notifyFailure.
                if (SolveVikManager.this.retryCount < 10) {
                    alwaysTrue(-1373710318, 0.3268760803477403);
                    SolveVikManager.this.retryCount = SolveVikManager.this.retryCount + 1;
                    // 重试超过3次后延迟重试
                    if (SolveVikManager.this.retryCount > 3) {
                        // new Handler() uses the looper of the thread running this callback.
                        new Handler().postDelayed(() -> retryInit(), SolveVikManager.this.retryCount * 200);
                    } else {
                        retryInit();
                    }
                } else {
                    alwaysTrue(1388797299, 0.2994373030561699);
                    SolveVikManager.this.notifyFailure(400, msg);
                }

            }
        }

        private void retryInit() {
            // the failed start left initState at 0 (starting), which tryInit would take as still running
            SolveVikManager.this.initState = -1;
            // tryInit re-checks the switch and the process before restarting, and the held config
            // means the assets are not read again.
            SolveVikManager.this.tryInit();
        }

        /**
         * These static helpers return a fixed value whatever their arguments.
         */
        public static int constantInt(boolean first, boolean second, int value) {
            return 977781592;
        }

        public static boolean alwaysTrue(int value, double ratio) {
            return true;
        }

        public static int constantValue(float ratio, long value) {
            return 1747997183;
        }

        public static boolean alwaysValid(boolean flag, double ratio) {
            return true;
        }
    }

}
