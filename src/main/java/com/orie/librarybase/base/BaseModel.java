package com.orie.librarybase.base;

/** The type the contracts' error overloads take. */
public class BaseModel {
}
