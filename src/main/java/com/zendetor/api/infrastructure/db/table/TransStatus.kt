package com.zendetor.api.infrastructure.db.table

enum class TransStatus {

    /**
     * ALL sits beside the three kinds below rather than being one of them.
     */
    ALL,
    OUT,    //转出
    IN,     //转入
    FAILED, //转账失败

}
