package progress;

/**
 * The withdraw progress from the app server: withdraw-task progress and login days.
 */
public class ProgressBean {
    public Additional additional;

    public static class Additional {
        public boolean isbigmoney;
        public ProgressInfo progress;
        public ProgressInfo loginday;
    }

    public static class ProgressInfo {
        public int total;
        public int current;
    }
}
