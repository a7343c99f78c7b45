package com.zenrelix.system.permission.service;

import org.springframework.stereotype.Service;

/**
 * 数据权限
 *
 */
@Service
public class AuthorizeService {
}
