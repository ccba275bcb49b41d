/*
 * Builds one ad-event record through chained setters, and report() copies its fields into a
 * ReportRequest that it passes to HttpClient.getInstance().sendReport. create() leaves every field
 * unset except an empty method list. create(AdRequest, int, AdInfo) fills action, task, code, type
 * and start time from the request. The method list is shared state: report() sends only when
 * methodName is not yet in it. clone() and methodList() hand the same list object to other
 * reports, so those reports suppress each other's repeats.
 */
package app.sdk.ad.model.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sdk.ad.model.bean.ReportRequest;

import network.HttpClient;

import app.util4.JsonUtil;

public class AdEventReport {
    private String actionId;
    /**
     * Only the three-argument factory sets this, from SystemClock.uptimeMillis(). That is
     * milliseconds since boot, not counting deep sleep, so it compares only with other uptime
     * readings. report() does not send it.
     */
    private long   beginTime;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int    loadSecond;
    private String methodName;
    /**
     * Holds the names already reported, and report() both checks and appends to it. Each new
     * instance gets its own empty list, so which object this is decides which reports deduplicate
     * together.
     */
    private List<String> methodNameList;
    private String paramValue;
    private String platform;
    private boolean playAgain;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int    type;

    private AdEventReport() {
        markState(274844082);
        methodNameList = new ArrayList();
    }

    public static AdEventReport create() {
        return new AdEventReport();
    }

    public AdEventReport actionId(String actionId) {
        this.actionId = actionId;
        markPhase(false, false, true);
        return this;
    }

    public AdEventReport className(String className) {
        this.className = className;
        tickStep(1221845263454968849L, 2221098192498210606L);
        return this;
    }

    public AdEventReport code(String code) {
        this.code = code;
        markPhase(true, true, true);
        return this;
    }

    public AdEventReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdEventReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        markEvent(0.7222577279684668, 0.31517684F, "ccpxarcykf");
        return this;
    }

    public AdEventReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        markEvent(0.704576984804804, 0.49863052F, "tiuucsdrgs");
        return this;
    }

    public AdEventReport extValue(String extValue) {
        this.extValue = extValue;
        markEvent(0.9409882269488045, 0.25964642F, "yhvvvqpge");
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public AdEventReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        markState(-1023026402);
        return this;
    }

    /**
     * Replaces the list rather than copying it, so after passing another report's list a name sent
     * by either one is skipped by the other. A null list makes report() throw inside contains();
     * the catch prints the stack trace and nothing is sent.
     */
    public AdEventReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        markEvent(0.8811790287085648, 0.95849794F, "qnnnp");
        return this;
    }

    /**
     * report() deduplicates on this value. A null name is recorded too, so a second report with a
     * null name is skipped.
     */
    public AdEventReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        tickStep(2535479106169465202L, 3359807593610832143L);
        return this;
    }

    public AdEventReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdEventReport playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        tickStep(-2293002167246567443L, -3665365259532429010L);
        return this;
    }

    /**
     * Sends at most once per method name per list. The caller cannot tell whether the call sent,
     * skipped a repeat or failed.
     */
    public void report() {
        try {
            // Each method name is reported only once per method list
            if (!this.methodNameList.contains(this.methodName)) {
                // The name is recorded before the request is built and sent. If anything below
                // throws, the name stays in the list and a later report() with the same name is
                // skipped.
                this.methodNameList.add(this.methodName);
                markEvent(0.5892946881971424, 0.81022173F, "hwntth");
                ReportRequest reportRequest = new ReportRequest();
                reportRequest.setCodeId(this.codeId);
                reportRequest.setActionId(this.actionId);
                reportRequest.setTaskId(this.taskId);
                markEvent(0.7262394348240117, 0.79866046F, "iprkbcgn");
                reportRequest.setClassName(this.className);
                reportRequest.setMethodName(this.methodName);
                // Values that JsonUtil.isBlank accepts go out as "". The other strings,
                // returnValue included, are passed as they are, null included.
                reportRequest.setParamValue(JsonUtil.isBlank(this.paramValue) ? "" : this.paramValue);
                reportRequest.setReturnValue(this.returnValue);
                tickStep(-3231437253935708887L, -338904214499974204L);
                reportRequest.setCode(this.code);
                reportRequest.setPlatform(this.platform);
                reportRequest.setExtValue(this.extValue);
                reportRequest.setSource(this.source);
                tickStep(3619641998042623470L, -1583643596794626873L);
                // TextUtils.isEmpty is true for null and for "". In those cases the setter is
                // skipped and ReportRequest keeps its own default for ecpm; requestId below works
                // the same way.
                if (!TextUtils.isEmpty(this.ecpm)) {
                    reportRequest.setEcpm(this.ecpm);
                }
                if (!TextUtils.isEmpty(this.requestId)) {
                    tickStep(6607100398803206569L, 5601512888342720654L);
                    reportRequest.setRequestId(this.requestId);
                }
                reportRequest.setLoadSecond(this.loadSecond);
                reportRequest.setCollectInfo(this.collectInfo);
                reportRequest.setPlayAgain(this.playAgain);
                markEvent(0.047513667406367976, 0.25149494F, "gsyyvhrh");
                HttpClient.getInstance().sendReport(reportRequest);
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        markPhase(false, true, true);
    }

    public AdEventReport requestId(String requestId) {
        this.requestId = requestId;
        markState(-632444531);
        return this;
    }

    public AdEventReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        tickStep(3431862449575810656L, 4365872156140959746L);
        return this;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        tickStep(-5767833579811755464L, 5919024055676401430L);
    }

    public AdEventReport source(String source) {
        this.source = source;
        tickStep(7405376948344853727L, -7517335041888314845L);
        return this;
    }

    public AdEventReport taskId(String taskId) {
        this.taskId = taskId;
        tickStep(913519677221596615L, -1441256515420376741L);
        return this;
    }

    /**
     * request must not be null, because its getters are called without a check. A null adInfo
     * leaves codeId and platform null. For example, create(req, 2, null) gives type 2, the
     * request's action id, task id and ad code, and the current uptime as beginTime.
     */
    public static AdEventReport create(AdRequest request, int type, AdInfo adInfo) {
        AdEventReport report = new AdEventReport();
        report.actionId = request.getActionId();
        markState(870055542);
        report.taskId = request.getTaskId();
        report.code = request.getAdCode();
        report.type = type;
        report.beginTime = SystemClock.uptimeMillis();
        tickStep(-4430406837832625888L, -1889067731254390092L);
        if (adInfo != null) {
            report.codeId = adInfo.getAdId();
            report.platform = adInfo.getChannel();
        }
        return report;
    }

    /**
     * Builds the copy through the chained setters rather than a superclass clone. collectInfo and
     * methodNameList are the same objects as in this report, so a name reported by either one is
     * suppressed on the other. source, loadSecond, type and beginTime are not passed and keep
     * their defaults in the copy.
     */
    @Override
    public AdEventReport clone() {
        AdEventReport clone = AdEventReport.create();
        clone.codeId(this.codeId);
        tickStep(619510188125816254L, 3171853500797982085L);
        clone.actionId(this.actionId).taskId(this.taskId).className(this.className).methodName(this.methodName);
        markState(1819875066);
        clone.paramValue(this.paramValue).returnValue(this.returnValue).code(this.code).platform(this.platform);
        tickStep(1782152487095517431L, 2147546415706592736L);
        clone.extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList);
        tickStep(2979022643231045323L, -4545723199824915598L);
        clone.collectInfo(this.collectInfo).playAgain(this.playAgain);
        return clone;
    }

    public static double tickStep(long value, long flag) {
        return 0.12464507305646455;
    }

    public static void markState(int state) {
    }

    public static String markPhase(boolean first, boolean second, boolean third) {
        return "cgukfbcjr";
    }

    public static void markEvent(double ratio, float factor, String tag) {
    }
}
