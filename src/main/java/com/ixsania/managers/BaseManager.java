package com.ixsania.managers;

//маркер для любых менеджеров приложения
public interface BaseManager {
}
