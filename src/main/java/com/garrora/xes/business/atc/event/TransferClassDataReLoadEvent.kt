package com.garrora.xes.business.atc.event

/**
 * 我要调班，重新拉列表
 */
class TransferClassDataReLoadEvent
