/*
 * Lists recommended search words as text rows. Tapping a row opens SearchResultActivity with that
 * word as its search key. Words arrive through setWords, which swaps the list and redraws every
 * row; until then the list is null and no rows are shown.
 */
package app.dialer.callshow.ui.verify;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotation.MainThread2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {
    private List<String> words;

    @NonNull
    @Override
    @MainThread2
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, parent, false);
        return new DialerRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 DialerRecommendViewHolder holder, int position) {
        String word = words.get(position);
        // An empty word still gets its own row, so rows stay aligned with list indices. Setting ""
        // also clears text left over in a recycled holder.
        if (QfqStringUtil.isStringEmpty(word)) {
            holder.wordView.setText("");
        } else {
            holder.wordView.setText(word);
        }
        // The position is captured at bind time, and openSearchResult looks up the word at that
        // index in the current list.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openSearchResult(holder, position));
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    public void setWords(List<String> words) {
        this.words = words;
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    private void openSearchResult(DialerRecommendViewHolder holder, int position) {
        Intent intent = new Intent(holder.itemView.getContext(), SearchResultActivity.class);
        // The word is passed as stored, even when it is empty.
        intent.putExtra("BUNDLE_SEARCH_KEY", words.get(position));
        holder.itemView.getContext().startActivity(intent);
    }

    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView wordView;
        public DialerRecommendViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
        }
    }
}
