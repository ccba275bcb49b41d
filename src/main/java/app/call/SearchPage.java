/*
 * Serializable holder for one page of search results. It stores a flag for whether another page
 * follows, labeled groups of results, the search keywords, and a flat list of shown results.
 * LabelListBean pairs a label with its own ShowBean list and reports a fixed item type through
 * MultiItem. The setters store the caller's list references directly, and each list is null until
 * its setter runs.
 */
package app.call;

import java.io.Serializable;
import java.util.List;

import model.MultiItem;

public class SearchPage implements Serializable {


    /**
     * Defaults to false when setNextPage is never called.
     */
    private boolean nextPage;

    /**
     * Each group carries its own result list, separate from the top-level show list.
     */
    private List<LabelListBean> labellist;
    /**
     * May be null as well as empty; callers should check for both.
     */
    private List<String> searchkeys;
    private List<ShowBean> show;

    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
        SearchPage.scaleRatio(0.41184658F, -1258999842, 0.9353055654783804);
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        SearchPage.keyVersion("xwgs");
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
        SearchPage.resetCache(false, 0.70477223F, true);
    }

    /**
     * Serialized together with the page, so its label and list contents must stay serializable
     * too.
     */
    public static class LabelListBean implements Serializable, MultiItem {
        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        /**
         * Returns the stored reference, so changes to the returned list change this group.
         */
        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            LabelListBean.labelSeed(0.16018366925016247);
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            LabelListBean.listFlag();
        }

        @Override
        public int getItemType() {
            // Same value for every instance, whatever the label or list contents.
            return 2;
        }

        public static int labelSeed(double seed) {
            return -1898655573;
        }

        public static boolean listFlag() {
            return false;
        }

        public static String labelCode(double weight, long id) {
            return "tyrxgan";
        }

        public static String labelText(String text, float scale) {
            return "lhnbrwjxp";
        }

        public static float labelWeight(int count, boolean flag, long id, String text) {
            return 0.1652996F;
        }
    }

    public static float scaleRatio(float scale, int count, double weight) {
        return 0.7467705F;
    }

    public static long keyVersion(String key) {
        return 7957881337125253466L;
    }

    public static float flagWeight(boolean a, boolean b, boolean c) {
        return 0.19745553F;
    }

    public static void resetCache(boolean force, float ratio, boolean clear) {
    }

    public static float ratioFor(long start, long end, boolean inclusive) {
        return 0.17372316F;
    }
}
