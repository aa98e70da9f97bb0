package net.calranix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 在返回的Json内部含有一个状态码/错误消息的Converter
 * {"code": "0000","msg": "ok", data:Object}
 * 如果状态码,错误消息的Key与常规写法相同,例如{"code":"1001","msg":"没有查询指定用户的权限"}
 * 请直接使用[CodeConverter],并根据服务器定义的字段名,成功的status_code和对应的拓展函数isSuccess
 * 修改body{code:"",msg:""} 此时data为整个body而不是body.data
 *
 * @property successCode {"code": "0000","msg": "ok", data:Object} ok字段, 成功的值,默认为0
 * @property dataKey  code字段
 * @property messageKey msg字段
 */
public final class DataConverter extends CodeConverter {
	/**
	 * CodeConverter uses this Gson to parse the "data" field, so changing it changes both
	 * converters.
	 */
	public static final Gson GSON=new GsonBuilder().serializeNulls().create();
	public DataConverter() {
	}
}
