/*
 * Interprets a byte-code sequence by dispatching each code to the operator found at that position
 * in a list. The constructor registers 26 operators in a fixed order, so the list index is the
 * opcode. It then calls init() so that every operator receives the shared EngineContext. evaluate
 * loads the codes into the context's stack, runs prepare then execute on each matching operator,
 * and stops at the first result other than 1, at an out-of-range code, or when the stack is
 * exhausted. dispose tears the operators down and resets the context, after which the engine
 * cannot be reused.
 */
package app.engine;

import java.util.ArrayList;
import java.util.List;

import code.CodeEntry;
import code.StringSource;
import app.log.Diagnostics;
import operator.Opcode0Operator;
import operator.Opcode10Operator;
import operator.Opcode11Operator;
import operator.Opcode14Operator;
import operator.Opcode16Operator;
import operator.Opcode21Operator;
import operator.Opcode22Operator;
import operator.Opcode23Operator;
import operator.Opcode24Operator;
import operator.Opcode25Operator;
import operator.Opcode2Operator;
import operator.Opcode4Operator;
import operator.Opcode7Operator;
import operator.Opcode8Operator;
import operator.Callback2;
import operator.Operator;
import operator.CryptoUtil;
import operator.AdLoader;
import operator.ResourceHelper;
import operator.SettingUtils;
import operator.HttpRequestBuilder;
import operator.GlideOptions;
import operator.AdViewBase;
import operator.ResponseCallbackDefaults;
import operator.PrefsStore;
import operator.Md5Util;
import operator.AdResult;

/**
 * 解释引擎
 */
public class ExprEngine {
    /**
     * Log tag passed to Diagnostics when a code has no operator.
     */
    private static final String TAG = "ExprEngine_TMTEST";
    // 操作符
    private List<Operator> operators;
    private EngineContext context;

    /**
     * Cached list size, which bounds the valid opcodes to 0 through 25.
     */
    private int operatorCount;

    /**
     * The order of the add calls defines the opcode mapping. Inserting or removing an entry shifts
     * the meaning of every later code.
     */
    public ExprEngine() {
        operators = new ArrayList<>();
        context = new EngineContext();
        operators.add(new Opcode0Operator());
        operators.add(new Md5Util());
        operators.add(new Opcode2Operator());
        operators.add(new ResponseCallbackDefaults());
        operators.add(new Opcode4Operator());
        operators.add(new CryptoUtil());
        operators.add(new ResourceHelper());
        operators.add(new Opcode7Operator());
        operators.add(new Opcode8Operator());
        operators.add(new SettingUtils());
        operators.add(new Opcode10Operator());
        operators.add(new Opcode11Operator());
        operators.add(new AdResult());
        operators.add(new Callback2());
        operators.add(new Opcode14Operator());
        operators.add(new AdViewBase());
        operators.add(new Opcode16Operator());
        operators.add(new PrefsStore());
        operators.add(new AdLoader());
        operators.add(new GlideOptions());
        operators.add(new HttpRequestBuilder());
        operators.add(new Opcode21Operator());
        operators.add(new Opcode22Operator());
        operators.add(new Opcode23Operator());
        operators.add(new Opcode24Operator());
        operators.add(new Opcode25Operator());
        // Taken only after every add, so the range check in evaluate covers all registered
        // operators.
        operatorCount = operators.size();
        // Runs last so that each operator in the full list is handed the context.
        init();
    }

    public void setExpression(StringSource rootExpr) {
        context.setRootExpr(rootExpr);
    }

    /**
     * Returns true only when an operator returned 1 and the stack had no more codes. A null codes
     * argument returns false without touching the stack.
     */
    public boolean evaluate(Object data, CodeEntry codes) {
        AppConfig stack = context.getStack();
        if (codes != null) {
            stack.load(codes);
            byte code;
            // 操作符返回 1 表示执行成功
            int res = 2;
            // Each pass handles one code; every path except the continue returns.
            while (true) {
                code = stack.next();
                // code is a byte, so values run from -128 to 127. With 26 operators, a code of 26
                // or a negative code falls to the else branch.
                if (-1 < code && code < operatorCount) {
                    Operator operator = operators.get(code);
                    operator.prepare();
                    res = operator.execute(data);
                    // Continues only on success with codes remaining. Success on the last code
                    // falls through to return true.
                    if (1 == res && stack.hasMore()) {
                        continue;
                    }
                } else {
                    // After the log, the loop still ends. The outcome comes from res, which holds
                    // the last operator's return value, or 2 if none ran.
                    Diagnostics.log(TAG, "operator code error:" + code);
                }
                if (1 != res) {
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Gives every operator the same EngineContext instance, so they share one stack, one register
     * pool and one data source.
     */
    public void init() {
        for (Operator operator : operators
        ) {
            operator.init(context);
        }
    }

    public EngineContext getContext() {
        return context;
    }

    public void setScope(KeepAnnotation scope) {
        context.setScope(scope);
    }

    /**
     * Leaves the operator list empty and the context's fields null. A later evaluate with non-null
     * codes would fail on the null stack.
     */
    public void dispose() {
        for (Operator operator : operators) {
            operator.dispose();
        }
        operators.clear();
        context.reset();
    }
}
