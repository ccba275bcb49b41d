package feature.ui.page.tools.dialer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The dialer tab: a keypad that types a number, a delete key, and a call key that hands the
 * number to the system dialer.
 */
public class DialerFragment extends Fragment {

    private static final String KEYS = "123456789*0#";

    private TextView numberView;

    public static DialerFragment newInstance() {
        return new DialerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        numberView = new TextView(inflater.getContext());
        numberView.setTextSize(28);
        numberView.setGravity(Gravity.CENTER);
        root.addView(numberView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridLayout keypad = new GridLayout(inflater.getContext());
        keypad.setColumnCount(3);
        for (int i = 0; i < KEYS.length(); i++) {
            final char key = KEYS.charAt(i);
            keypad.addView(button(String.valueOf(key), v -> numberView.append(String.valueOf(key))));
        }
        keypad.addView(button("Del", v -> {
            CharSequence text = numberView.getText();
            if (text.length() > 0) {
                numberView.setText(text.subSequence(0, text.length() - 1));
            }
        }));
        keypad.addView(button("Call", v -> dial()));
        root.addView(keypad);
        return root;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void dial() {
        String number = numberView.getText().toString();
        if (number.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
