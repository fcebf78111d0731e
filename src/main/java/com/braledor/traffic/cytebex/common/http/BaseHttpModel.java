/*
 * A Gson-mapped envelope for API responses, holding a result code, a message and a typed data
 * payload. The constants are result codes kept as strings.
 */
package com.braledor.traffic.cytebex.common.http;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseHttpModel<T> implements Serializable {

    /**
     * 成功
     */
    public final static String RESPONSE_CODE_SUCCESS = "0000";
    /**
     * Result codes are compared as strings, so the leading zeros matter: "0000" and "0" are
     * different codes.
     */
    public final static String NONE_BIND = "2000";
    public final static String BIND_SUCCESS = "1008";
    public final static String BIND_PAY_FAILED = "1007";
    public final static String BINDING = "1010";
    public final static String RELEASE_BIND_FAILED = "1009";

    public final static String INVALID_PARAMS = "0001";  //参数有效性校验
    public final static String SEND_VERIFY_CODE_FAILED = "0002";  //发送验证码失败
    public final static String INVALID_VERIFY_CODE = "0003";  //校验验证码失败
    public final static String CHANNEL_VISIT_FAILED = "0004";  //渠道访问接口返回失败
    public final static String INVALID_ACCOUNT = "0005"; // 账号不合法
    public final static String CHANNEL_CHECK_FAILED = "0006"; // 渠道验证未通过
    public final static String EXCHANGE_PUSH_FAILED = "0007"; // 兑换码推送订单失败
    public final static String PAY_CHANNEL_NONE = "0008"; //选择的支付渠道未配置

    public final static String SYS_ERROR = "FFFF";

    public final static String RESPONSE_CODE_UNAUTHORIZED = "401"; // Authorization 参数不合法

    /**
     * 返回编码
     */
    @SerializedName("result")
    private String result;
    /**
     * 提示语
     */
    @SerializedName("msg")
    private String msg;
    /**
     * 泛型的数据体
     */
    @SerializedName("data")
    private T data;

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public boolean isResponseSuccess() {
        // A missing result counts as success. Otherwise only the exact string "0000" does; for
        // example, "0001" and "401" both fail.
        return this.result == null || this.result.contentEquals(RESPONSE_CODE_SUCCESS);
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return this.result;
    }
}
