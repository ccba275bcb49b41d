package model;

/**
 * The app server's answer to a reported round: whether rounds go on.
 */
public class RoundResult {
    public boolean finished;

    public boolean isFinished() {
        return finished;
    }
}
