/*
 * Holds the state that the interpreter's operators share: a stack, a register pool, a DataManager,
 * a function provider, a scope and a root expression. The constructor creates the stack,
 * registers, data manager and function provider. Scope and root expression stay null until their
 * setters run. reset() drops every reference, so each getter returns null afterwards.
 */
package app.engine;

import com.vivo.advv.vaf.expr.engine.DataManager;

import code.StringSource;

/**
 * 执行上线文
 */
public class EngineContext {
    // 栈
    private AppConfig stack;
    // 寄存器
    private RegisterPool registers;
    // 数据管理器
    private DataManager dataManager;

    /**
     * Null until setScope is called; getScope returns whatever was last set, including null.
     */
    private KeepAnnotation scope;

    private StringSource rootExpr;

    private provider.ItemTypeProvider functions;

    public EngineContext() {
        stack = new AppConfig();
        registers = new RegisterPool();
        dataManager = new DataManager();
        functions = new provider.ItemTypeProvider();
    }

    public RegisterPool getRegisters() {
        return registers;
    }

    public AppConfig getStack() {
        return stack;
    }

    public KeepAnnotation getScope() {
        return scope;
    }

    public DataManager getDataSource() {
        return dataManager;
    }

    public provider.ItemTypeProvider getFunctions() {
        return functions;
    }

    /**
     * Releases the register slots before dropping the pool. Call it only once, because a second
     * call reaches registers.release() on a null reference and throws NullPointerException.
     */
    public void reset() {
        stack = null;
        registers.release();
        registers = null;
        dataManager = null;
        scope = null;
        rootExpr = null;
        functions = null;
    }

    public void setScope(KeepAnnotation scope) {
        this.scope = scope;
    }

    public void setRootExpr(StringSource rootExpr) {
        this.rootExpr = rootExpr;
    }

    public StringSource getRootExpr() {
        return rootExpr;
    }
}
