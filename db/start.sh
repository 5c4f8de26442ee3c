#!/usr/bin/env bash
# Installs MariaDB where it is missing, starts it where it is not running, makes the database and
# the user cme (password cme), and loads the schema anew. It can be run again and again.
set -euo pipefail
cd "$(dirname "$0")/.."
sudo=""
[ "$(id -u)" -eq 0 ] || sudo="sudo"

if ! command -v mariadbd >/dev/null 2>&1 && ! [ -x /usr/sbin/mariadbd ]; then
    $sudo apt-get update
    DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y mariadb-server
fi

if ! $sudo mysqladmin ping --silent >/dev/null 2>&1; then
    $sudo service mariadb start
    for _ in $(seq 30); do
        $sudo mysqladmin ping --silent >/dev/null 2>&1 && break
        sleep 1
    done
fi

$sudo mysql <<'SQL'
CREATE DATABASE IF NOT EXISTS cme CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'cme'@'localhost' IDENTIFIED BY 'cme';
GRANT ALL PRIVILEGES ON cme.* TO 'cme'@'localhost';
SQL

mysql -ucme -pcme cme < src/main/resources/schema.sql
