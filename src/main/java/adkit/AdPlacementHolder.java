/*
 * Immutable pair of a numeric position id and a raw parameter string.
 */
package adkit;

/**
 * 弹窗广告的位置与参数（toString 即传给弹窗的参数）
 */
public class AdPlacementHolder {

    private final int positionId;
    private final String params;

    public AdPlacementHolder(int positionId, String params) {
        this.positionId = positionId;
        this.params = params;
    }

    public int getPositionId() {
        return positionId;
    }

    @Override
    public String toString() {
        // Null params become an empty string, so callers of toString never receive null.
        return params == null ? "" : params;
    }
}
