/*
 * Acts as the update step for the CSJ source: when the updater's status check calls update, it
 * asks DPSdk for all dramas and sends the answer to a DramaLoadCallback that carries this owner
 * and source tag.
 */
package ellatia;

import com.bytedance.sdk.dp.DPSdk;

class DramaUpdateCallback implements EllatiaSourceUpdater.UpdateCallback {

        final EllatiaSourceUpdater owner;
        final String sourceType;

        public DramaUpdateCallback(EllatiaSourceUpdater owner, String sourceType) {
            this.owner = owner;
            this.sourceType = sourceType;
        }

        @Override
        public void update() {
            DPSdk.factory().requestAllDrama(1, 0, true, new DramaLoadCallback(this));
        }

        @Override
        public void onComplete() {
        }
    }
