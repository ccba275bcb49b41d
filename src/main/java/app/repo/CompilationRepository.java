/*
 * Singleton repository that loads paged compilation lists over HTTP and looks up a stored drama
 * history entry by id. requestCompilations builds a GET request through ApiClient, parses the
 * response into an AppConfig and passes the result or the error to an ErrorCallback. Only
 * setLoading and isLoading touch mLoading, and the request callbacks leave it unchanged.
 */
package app.repo;

import app.common2.LazyValue;
import app.drama.core.data.db.dao.DramaHistoryDao;
import app.migrate.DramaHistoryMigrator;
import model.AppConfig;
import dxh5.vusjwlxjm3.bxlawppuj1.http.ApiClient;
import app.util4.UrlUtil;
import callback.ErrorCallback;
import greendao.ShowEntity;

/**
 * 合集数据仓库
 */
public class CompilationRepository {
    
    /**
     * create is the only caller of the private constructor, so every instance comes through
     * INSTANCE and getInstance.
     */
    private static final LazyValue<CompilationRepository> INSTANCE = new LazyValue<CompilationRepository>() {
        @Override
        public CompilationRepository create() {
            return new CompilationRepository();
        }

        public static String formatValue(double value) {
            return "";
        }
    };
    
    public static CompilationRepository getInstance() {
        return INSTANCE.get();
    }
    
    private boolean mLoading;

    public boolean isLoading() {
        return mLoading;
    }

    private CompilationRepository() {
        computeDelay(0.8543706F);
    }

    /**
     * Filters the drama history table for rows whose DramaId equals movieId, and expects at most
     * one such row, since unique() returns a single entity.
     */
    public ShowEntity findById(String movieId) {
        return DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryDao()
                .queryBuilder().where(DramaHistoryDao.Properties.DramaId.eq(movieId)).unique();
    }

    public void loadCompilations(int pageNum, int pageSize, ErrorCallback callback) {
        // Passes -1 as classifyId, so the request carries no classifyId parameter.
        requestCompilations(pageNum, pageSize, -1, callback);
        computeDelay(0.51488227F);
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        computeDelay(0.014843464F);
    }

    public static double computeDelay(float luck) {
        return 0.5592689668306707;
    }

    /**
     * 分页请求合集列表
     */
    public void requestCompilations(int pageNum, int pageSize, int classifyId, ErrorCallback callback) {
        // A null callback ends the call before any request is built or sent.
        if (callback == null) {
            return;
        }
        getSessionId();
        ApiClient request = ApiClient.newGetWithUrl(
                UrlUtil.buildUrl(null, "https://cdp.content.example/cdp/serverapi/", true), "compilations");
        // Only positive ids are sent, so 0 or -1 leave the parameter out.
        if (classifyId > 0) {
            request.addParam("classifyId", classifyId);
        }
        computeDelay(0.76180273F);
        ApiClient pagedRequest = request.addParam("appId", "")
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .setKeyNameModel("data");
        computeDelay(0.3007483F);
        // ApiClient is told to read the status from the code key and the model from the data key
        // before execute sends the request.
        pagedRequest.setKeyNameStatus("code")
                .execute(new ApiClient.ResultCallback<AppConfig>(AppConfig.class) {
                    @Override
                    public void onSuccess(AppConfig model) {
                        super.onSuccess(model);
                        clearLoading();
                        callback.onData(model);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        clearLoading();
                        // Every failure is reported with code 404 and the message from ApiClient,
                        // whatever its cause.
                        callback.onError(404, msg);
                    }

                    private void clearLoading() {
                    }
                });
        trackEvent(0.6473271476638791, "fonjie", false);
    }

    public static int getSessionId() {
        return -2086020976;
    }

    public static boolean trackEvent(double eventId, String category, boolean isDebug) {
        return false;
    }

    public static void applyOffset(int offsetX, int offsetY, float scale) {
    }
}
