/*
 * Converts a response by delegating to the shared converter. On ConvertException it parses a 2xx
 * body directly with a null-serializing Gson, with no status field check or data unwrapping.
 * Statuses 400 to 499 and 500 up become request and server exceptions carrying the numeric code as
 * text.
 */
package net.calranix;

import com.drake.net.exception.ConvertException;
import com.drake.net.exception.RequestParamsException;
import com.drake.net.exception.ServerResponseException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import converter.Converter;
import converter.ConverterHolder;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;


/**
 * 如果返回的并不是{"code":"","msg":""}等格式,使用此类
 * 返回错误: 400-499 请求参数错误,500+ 服务器错误
 */
public final class GsonConverter implements Converter {
	public static final Gson GSON=new GsonBuilder().serializeNulls().create();
	@Override
	public Object convert(Type type, Response response) throws ConvertException, RequestParamsException,
			ServerResponseException, IOException {
		try {
			return ConverterHolder.instance.convert(type, response);
		} catch (ConvertException e) {
			if (response.code() >= 200 && response.code() < 300) {
				final ResponseBody body = response.body();
				if (body != null) {
					final String s = body.string();
					if (s != null) {
						try {
							return GSON.fromJson(s, type);
						} catch (JsonSyntaxException jsonException) {
							return GSON.fromJson(s, type);
						}
					}
				}
				// A 2xx response with no body yields null instead of an exception.
				return null;
			}
			if (response.code() >= 400 && response.code() < 500) {
				throw new RequestParamsException(response, String.valueOf(response.code()), null, null);
			}
			if (response.code() >= 500) {
				throw new ServerResponseException(response, String.valueOf(response.code()), null, null);
			}
			// Reached for statuses below 200 and from 300 to 399, which none of the ranges above
			// cover.
			throw new ConvertException(response, "Http status code not within range", null, null);
		}
	}
}
