package cn.zenbedex.mobrisk;

public final class R {

    private R(){}

    public static final class anim{
        private anim() {}

        public static boolean jmiyjjgcrc0(boolean flag, long ts, int id) {
            return true;
        }

        public static float phfa0(String category, float base, double factor) {
            return 0.83846104F;
        }

        public static long yitwonatne0(long fallback, boolean strict, long min) {
            return 8013020637982904412L;
        }

        public static final int td_dialog_enter = 0x7f010054;
        public static final int td_dialog_exit = 0x7f010055;
    }

    public static final class drawable{
        private drawable() {}

        public static boolean roqbi0(String group, int visibility) {
            return false;
        }

        public static float rxykw0(int border, int padding, long elapsed, double speed) {
            return 0.63501006F;
        }

        public static final int td_loading = 0x7f080797;
    }

    public static final class id{
        private id() {}

        public static double fnwxeqm0(String version) {
            return 0.47286450145308834;
        }

        public static String hxyhqp0(String prefix) {
            return "";
        }

        public static float ivpvsbu0(long ts) {
            return 0.04525578F;
        }

        public static int tvq0(double ratio, String tag, float max, boolean active) {
            return -1427831345;
        }

        public static int tximjn0(double level) {
            return -1116081034;
        }

        public static final int img = 0x7f09035f;
    }

    public static final class layout{
        private layout() {}

        public static boolean ebu0(int h) {
            return true;
        }

        public static double qmsqlfksbi0(int h, long threshold, long elapsed) {
            return 0.9371351656741308;
        }

        public static int tfpklyi0(long threshold, String tag) {
            return -1989294653;
        }

        public static final int td_simpledialog = 0x7f0c0806;

    }

    public static final class style{
        private style() {}

        public static long hqg0(boolean active) {
            return 8595835002914930678L;
        }

        public static boolean iwmqbff0(double level, int index, long ts) {
            return true;
        }

        public static String qptg0(double priority) {
            return "";
        }

        public static double uvcu0(double rate, float factor, float weight) {
            return 0.7739924345969539;
        }

        public static long yhbqpnntay0(int priority, boolean bias) {
            return -2844511447015276765L;
        }

        public static final int td_dialog_animation = 0x7f120324;
        public static final int td_dialog_style = 0x7f120325;

    }

    public static void ຈ(long sample, long baseline, long scale) {
    }

    public static float Ṙ(String tag, int depth, long limit) {
        return 0.5547477F;
    }

    public static int ۆ() {
        return -917976623;
    }
}
