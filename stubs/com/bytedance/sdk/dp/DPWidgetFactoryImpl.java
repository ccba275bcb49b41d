package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the content SDK's widget factory: the widgets are plain fragments that show the
 * catalogue's dramas and episodes as text and drive the app's listeners as the SDK does.
 */
final class DPWidgetFactoryImpl implements IDPWidgetFactory {

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDrama drama = DPCatalog.find(params.id);
        return drama == null ? null : new DetailWidget(drama, params.index, params.detailConfig);
    }

    /**
     * The home and news params are ignored in this stub, so every feed just lists the catalogue
     * titles, while the content SDK builds its widgets from them.
     */
    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new FeedWidget(titles(), null, 0);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new FeedWidget(titles(), params.listener, params.quizMode);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new FeedWidget(titles(), null, 0);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new FeedWidget(titles(), null, 0);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        List<String> titles = titles();
        if (titles.isEmpty()) {
            DPSdk.post(() -> callback.onError(-1, "no content"));
            return;
        }
        DPSdk.post(() -> callback.onSuccess(new IDPElement() {
            private TextView view;

            @Override
            public View getView() {
                if (view == null && params.activity != null) {
                    view = new TextView(params.activity);
                    view.setText(titles.get(0));
                }
                return view;
            }

            @Override
            public void destroy() {
                view = null;
            }
        }));
    }

    @Override
    public void requestAllDrama(int page, int count, boolean ascending, DramaCallback callback) {
        answer(DPCatalog.all(), page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (Long id : ids) {
            DPDrama drama = id == null ? null : DPCatalog.find(id);
            if (drama != null) {
                found.add(drama);
            }
        }
        answer(found, 1, 0, callback);
    }

    @Override
    public void searchDrama(String keyword, boolean fuzzy, int page, int count, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim().toLowerCase();
        for (DPDrama drama : DPCatalog.all()) {
            String title = drama.title.toLowerCase();
            if (fuzzy ? title.contains(key) : title.equals(key)) {
                found.add(drama);
            }
        }
        answer(found, page, count, callback);
    }

    private static void answer(List<DPDrama> list, int page, int count, DramaCallback callback) {
        List<DPDrama> result = DPCatalog.page(list, page, count);
        Map<String, Object> extra = new HashMap<>();
        extra.put("total", list.size());
        extra.put("has_more", count > 0 && page * count < list.size());
        DPSdk.post(() -> callback.onSuccess(result, extra));
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (DPDrama drama : DPCatalog.all()) {
            titles.add(drama.title);
        }
        return titles;
    }

    /** The fragment every widget shows: a column of text lines. */
    public static class WidgetFragment extends Fragment {
        BaseWidget widget;
        LinearLayout root;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            if (widget != null) {
                widget.render();
            }
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (widget != null) {
                widget.onShown();
            }
        }

        void show(List<String> lines) {
            if (root == null) {
                return;
            }
            root.removeAllViews();
            for (String line : lines) {
                TextView text = new TextView(root.getContext());
                text.setText(line);
                root.addView(text);
            }
        }
    }

    abstract static class BaseWidget implements IDPWidget {
        final WidgetFragment fragment = new WidgetFragment();
        boolean shown;

        BaseWidget() {
            fragment.widget = this;
        }

        abstract void render();

        void onShown() {
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void destroy() {
            fragment.widget = null;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }
    }

    /** The drama player: one episode at a time, locked episodes wait for the unlock reward. */
    static final class DetailWidget extends BaseWidget {
        private final DPDrama drama;
        private final DPDramaDetailConfig config;
        private int index;
        private boolean playing;

        DetailWidget(DPDrama drama, int index, DPDramaDetailConfig config) {
            this.drama = drama;
            this.config = config == null ? DPDramaDetailConfig.obtain("common") : config;
            this.index = Math.max(1, Math.min(index, drama.total));
        }

        @Override
        void render() {
            fragment.show(Arrays.asList(drama.title, "EP " + index + "/" + drama.total + (playing ? "" : " (locked)")));
        }

        @Override
        void onShown() {
            if (!shown) {
                shown = true;
                select(index);
            }
        }

        private Map<String, Object> event() {
            Map<String, Object> map = new HashMap<>();
            map.put("drama_id", drama.id);
            map.put("index", index);
            map.put("title", drama.title);
            map.put("total", drama.total);
            return map;
        }

        private boolean locked(int episode) {
            if (config.listener != null) {
                return config.listener.isNeedBlock(drama, episode, event());
            }
            return config.freeSet >= 0 && episode > config.freeSet;
        }

        void select(int episode) {
            index = Math.max(1, Math.min(episode, drama.total));
            drama.index = index;
            playing = false;
            IDPDramaListener listener = config.listener;
            if (listener != null) {
                listener.onDPPageChange(index - 1, event());
            }
            if (locked(index)) {
                render();
                if (listener != null) {
                    final int asked = index;
                    listener.showAdIfNeeded(drama, () -> {
                        if (asked == index) {
                            play();
                        }
                    }, event());
                }
            } else {
                play();
            }
        }

        private void play() {
            playing = true;
            render();
            if (config.listener != null) {
                config.listener.onDPVideoPlay(event());
            }
        }

        @Override
        public void setCurrentDramaIndex(int episode) {
            select(episode);
        }

        @Override
        public int getCurrentDramaIndex() {
            return index;
        }

        @Override
        public void setCurrentPage(int page) {
            select(page);
        }

        @Override
        public void destroy() {
            if (config.listener != null && shown) {
                config.listener.onDPClose();
            }
            super.destroy();
        }
    }

    /** Draw, news and home feeds: one catalogue entry per page; quiz mode binds a question. */
    static final class FeedWidget extends BaseWidget {
        private final List<String> titles;
        private final IDPDrawListener listener;
        private final int quizMode;
        private int page;

        FeedWidget(List<String> titles, IDPDrawListener listener, int quizMode) {
            this.titles = titles;
            this.listener = listener;
            this.quizMode = quizMode;
        }

        @Override
        void render() {
            fragment.show(titles.isEmpty() ? titles : titles.subList(page, titles.size()));
        }

        @Override
        void onShown() {
            if (!shown) {
                shown = true;
                if (listener != null) {
                    listener.onDPRequestStart(null);
                    List<Map<String, Object>> items = new ArrayList<>();
                    for (String title : titles) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("title", title);
                        items.add(item);
                    }
                    listener.onDPRequestSuccess(items);
                }
                setCurrentPage(0);
            }
        }

        @Override
        public void setCurrentPage(int page) {
            if (titles.isEmpty()) {
                return;
            }
            this.page = Math.max(0, Math.min(page, titles.size() - 1));
            render();
            if (listener == null) {
                return;
            }
            listener.onPageSelected(this.page, titles.get(this.page));
            int layout = listener.getQuizLayoutId();
            if (quizMode > 0 && layout != 0 && fragment.root != null) {
                View quiz = LayoutInflater.from(fragment.root.getContext()).inflate(layout, fragment.root, false);
                fragment.root.addView(quiz);
                List<String> answers = new ArrayList<>();
                answers.add(titles.get(this.page));
                answers.add(titles.get((this.page + 1) % titles.size()));
                Map<String, Object> map = new HashMap<>();
                map.put("title", titles.get(this.page));
                listener.onQuizBindData(quiz, answers, 0, -1, index -> { }, map);
            }
        }

        @Override
        public void setCurrentDramaIndex(int index) {
            setCurrentPage(index);
        }

        @Override
        public int getCurrentDramaIndex() {
            return page;
        }
    }
}
