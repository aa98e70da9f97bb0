/*
 * Falls back from the shared converter on ConvertException by checking the response status. For
 * 2xx it reads a boolean under statusKey and raises ResponseException with the msg text when that
 * boolean is not successValue. Otherwise it parses the chapter field, or the whole body, with its
 * own null-serializing Gson into the requested type. Statuses 400 to 499 and 500 up map to request
 * and server exceptions.
 */
package net.calranix;

import com.drake.net.R;
import com.drake.net.exception.ConvertException;
import com.drake.net.exception.RequestParamsException;
import com.drake.net.exception.ResponseException;
import com.drake.net.exception.ServerResponseException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import context.AppContextHolder;

import converter.Converter;
import converter.ConverterHolder;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在返回的Json内部含有一个状态码/错误消息的Converter
 * {"ok":false,"msg":"Client version not fit!"}
 * 如果状态码,错误消息的Key与常规写法相同,例如{"code":"1001","message":"没有查询指定用户的权限"}
 * 请直接使用[CodeConverter],并根据服务器定义的字段名,成功的status_code和对应的拓展函数isSuccess
 * 修改body{code:"",msg:""} 此时data为整个body而不是body.data
 *
 * @property successValue ok字段, 成功的值,默认为true
 * @property statusKey ok字段
 * @property messageKey msg字段
 */
public final class StatusConverter implements Converter {
	// 成功的值,默认为true
	public final boolean successValue = true;
	// 状态字段的Key
	public final String statusKey = "ok";
	// 错误消息字段的Key
	public final String messageKey = "msg";
	
	public static final Gson GSON=new GsonBuilder().serializeNulls().create();
	
	@Override
	public Object convert(Type succeed, final Response response) throws ConvertException, RequestParamsException,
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
							// getBoolean also accepts the strings true and false. A missing or
							// other value throws JSONException, which the catch below swallows, so
							// the body is parsed instead of rejected. Example:
							// {"ok":false,"msg":"Client version not fit!"} throws
							// ResponseException with that message.
							final boolean code = json.getBoolean(statusKey);
							if (code != successValue) { //状态值不是成功的值,判定为出错
								String msg = json.optString(messageKey, AppContextHolder.get().getString(R.string.no_error_message));
								throw new ResponseException(response, msg, null, code);
							}
						} catch (JSONException jsonException) {
							//返回的无法转为json的数据 返回给开发者
						}
						//有些服务器喜欢把数据套了一层又一层,为了清晰,框架只解析最外层的chapter字段下的数据
						String data;
						try {
							// Only the outer chapter key is unwrapped; a body without it is parsed
							// whole.
							data = new JSONObject(s).getString("chapter");
						} catch (Exception jsonException) {
							data = s;
						}
						return GSON.fromJson(data,succeed);
					}
				}
				return null;
			}
			if (response.code() >= 400 && response.code() < 500) {
				throw new RequestParamsException(response, String.valueOf(response.code()), null, null);
			}
			if (response.code() >= 500) {
				throw new ServerResponseException(response, String.valueOf(response.code()), null, null);
			}
			// Statuses under 200 and from 300 to 399 fall through to here.
			throw new ConvertException(response, "Http status code not within range", null, null);
		}
	}
}
