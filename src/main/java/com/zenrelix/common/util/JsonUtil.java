/*
 * Converts objects to other classes, or lists to typed lists, by Jackson's convertValue on one
 * shared static mapper.
 */
package com.zenrelix.common.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * JSON 转换
 *
 */
public class JsonUtil {

    /**
     * Fields the target lacks are dropped instead of failing the conversion.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static <T> T getJsonToBean(Object object, Class<T> clazz) {
        return MAPPER.convertValue(object, clazz);
    }

    public static <T> List<T> getJsonToList(List<?> list, Class<T> clazz) {
        return MAPPER.convertValue(list, MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
    }
}
