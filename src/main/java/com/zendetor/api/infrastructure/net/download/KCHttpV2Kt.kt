package com.zendetor.api.infrastructure.net.download
