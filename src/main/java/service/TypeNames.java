/*
 * Returns the LoginService interface's class name whatever instance is passed, even null.
 */
package service;

import app.sdk2.LoginService;

/**
 * 服务名：所实现的服务接口
 */
public final class TypeNames {

    private TypeNames() {
    }

    public static String typeName(LoginService service) {
        return LoginService.class.getName();
    }
}
