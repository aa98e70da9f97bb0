/*
 * Converts a response by delegating to the shared converter and falling back when that throws
 * ConvertException. For 2xx, an integer under dataKey that differs from successCode becomes a
 * ResponseException carrying the msg text. Otherwise the body's data field, or the whole body, is
 * parsed with Gson into the requested type. Statuses 400 to 499 and 500 up become request and
 * server exceptions.
 */
package net.calranix;

import com.drake.net.R;
import com.drake.net.exception.ConvertException;
import com.drake.net.exception.RequestParamsException;
import com.drake.net.exception.ResponseException;
import com.drake.net.exception.ServerResponseException;

import converter.Converter;
import converter.ConverterHolder;

import context.AppContextHolder;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在返回的Json内部含有一个状态码/错误消息的Converter
 * {"code": "0000","msg": "ok", data:Object}
 * 如果状态码,错误消息的Key与常规写法相同,例如{"code":"1001","message":"没有查询指定用户的权限"}
 * 请直接使用[CodeConverter],并根据服务器定义的字段名,成功的status_code和对应的拓展函数isSuccess
 * 修改body{code:"",msg:""} 此时data为整个body而不是body.data
 *
 * @property successCode {"code": "0000","msg": "ok", data:Object} ok字段, 成功的值,默认为0
 * @property dataKey  code字段
 * @property messageKey msg字段
 */
public abstract class CodeConverter implements Converter {
	// {"code": "0000","message": "ok", data:Object} ok字段, 成功的值,默认为0
	public final int successCode = 0;
	// {"code": "0000","message": "ok", data:Object} code字段
	public final String dataKey = "code";
	// {"code": "0000","msg": "ok", data:Object} msg字段
	public final String messageKey = "msg";
	
	@Override
	public Object convert(final Type succeed, Response response) throws ConvertException, RequestParamsException,
			ResponseException, ServerResponseException, IOException {
		try {
			return ConverterHolder.instance.convert(succeed, response);
		} catch (ConvertException e) {
			if (response.code() >= 200 && response.code() < 300) {
				final ResponseBody body = response.body();
				if (body != null) {
					final String s = body.string();
					if (s != null) {
						try {
							JSONObject json = new JSONObject(s);
							// A missing or non-integer key throws JSONException, which is
							// swallowed, so such bodies are parsed as data rather than rejected.
							// Example: {"code":1001,"msg":"denied"} throws ResponseException with
							// message denied and code 1001.
							final int code = json.getInt(dataKey);
							if (code != successCode) { //返回的code不是成功的值,判定为出错
								String msg = json.optString(messageKey, AppContextHolder.get().getString(R.string.no_error_message));
								throw new ResponseException(response, msg, null, code);
							}
						} catch (JSONException jsonException) {
							//返回的无法转为json的数据 返回给开发者
						}
						//有些服务器喜欢把数据套了一层又一层,为了清晰,框架只解析最外层的data字段下的数据
						String data;
						try {
							// getString yields the nested object's JSON text. When data is absent
							// or the body is not an object, the full body string is parsed
							// instead.
							data = new JSONObject(s).getString("data");
						} catch (Exception jsonException) {
							data = s;
						}
						return DataConverter.GSON.fromJson(data, succeed);
					}
				}
				// A 2xx response without a body converts to null.
				return null;
			}
			if (response.code() >= 400 && response.code() < 500) {
				throw new RequestParamsException(response, String.valueOf(response.code()), null, null);
			}
			if (response.code() >= 500) {
				throw new ServerResponseException(response, String.valueOf(response.code()), null, null);
			}
			// Reached for statuses below 200 and from 300 to 399.
			throw new ConvertException(response, "Http status code not within range", null, null);
		}
	}
}
