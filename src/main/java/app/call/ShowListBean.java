/*
 * Serializable grouping of shows by category: the outer list holds ListBeanX groups, each with a
 * raw label, a label id and its own list of ShowBean entries. Labels are stored raw and only
 * translated when read through getLabel.
 */
package app.call;

import java.io.Serializable;
import java.util.List;

public class ShowListBean implements Serializable {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static class ListBeanX implements Serializable{

        private String label;
        private int labelid;
        private List<ShowBean> list;

        /** Maps a raw category label to its display title; unknown labels are returned as they are. */
        public String getLabel() {
            // The switch runs on every call and leaves the field raw, so a stored "热门" reads back
            // as "来电热搜榜". The null check is needed because switching on a null String throws
            // NullPointerException, so a null label returns null instead.
            if (label != null) {
                switch (label) {
                    case "热门":
                        return "来电热搜榜";
                    case "影视":
                        return "影视明星";
                    case "网红":
                        return "网红明星";
                    case "酷炫":
                        return "超炫画质";
                    case "搞笑":
                        return "搞笑有趣";
                    case "萌宠":
                        return "搞笑萌宠";
                    case "风景":
                        return "最美风景";
                    case "明星":
                        return "网红小姐姐";
                    case "动画":
                        return "热门动画";
                }
            }
            return label;
        }

        public int getLabelId() {
            return labelid;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
        }
    }

}
