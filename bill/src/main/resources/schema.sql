CREATE TABLE IF NOT EXISTS bill_detail (
    x_id INT AUTO_INCREMENT PRIMARY KEY,
    x_create_time DATETIME,
    x_update_time DATETIME,
    object_id VARCHAR(64),
    organ_code VARCHAR(64),
    serv_code VARCHAR(32),
    order_id VARCHAR(64),
    order_money DECIMAL(14, 2),
    bill_money DECIMAL(14, 2),
    bill_type INT,
    bill_status INT,
    creator VARCHAR(64),
    transaction_id VARCHAR(128),
    doctor_name VARCHAR(64),
    hospital_name VARCHAR(128),
    dept_name VARCHAR(128),
    consumer_name VARCHAR(64),
    app_code VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bill_object (
    x_id INT AUTO_INCREMENT PRIMARY KEY,
    x_create_time DATETIME,
    x_update_time DATETIME,
    object_id VARCHAR(64),
    organ_code VARCHAR(64),
    serv_code VARCHAR(32),
    app_code VARCHAR(64),
    balance_money DECIMAL(14, 2),
    total_money DECIMAL(14, 2),
    sys_balance_money DECIMAL(14, 2),
    sys_total_money DECIMAL(14, 2)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bill_settlement (
    x_id INT AUTO_INCREMENT PRIMARY KEY,
    x_create_time DATETIME,
    x_update_time DATETIME,
    object_id VARCHAR(64),
    organ_code VARCHAR(64),
    settlement_date DATE,
    settlement_money DECIMAL(14, 2),
    tax_money DECIMAL(14, 2),
    total_money DECIMAL(14, 2),
    app_code VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;
